/*
 * Caches a seat row's date and status TextViews, and is stored as that row's tag.
 */
package world.studio.classes.rail.information.online.lab;

import android.widget.TextView;

class SeatRowHolder {
    TextView dateView;
    TextView seatStatusView;
}
