/*
 * Caches one row's name and icon views as that row's view tag.
 */
package world.studio.classes.rail.information.online.lab;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
    TextView name;
    ImageView icon;
}
