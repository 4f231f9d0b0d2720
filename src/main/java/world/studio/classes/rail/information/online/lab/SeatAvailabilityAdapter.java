/*
 * List adapter that shows each Availability as a row with its date and seat status. A row is
 * inflated from the given layout only when the list offers none to recycle. Its two TextViews are
 * then found once and cached in a SeatRowHolder kept as the row's tag, so recycled rows skip
 * findViewById.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import world.studio.classes.rail.information.online.lab.model.Availability;

class SeatAvailabilityAdapter extends ArrayAdapter {
    int layoutResId;
    Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's data, the same
     * list handed to ArrayAdapter.
     */
    List items = new ArrayList();
    final Studio_Seat_Availability_Detail_Activitty activity;

    public SeatAvailabilityAdapter(Studio_Seat_Availability_Detail_Activitty activity,Context context, int layoutResourceId, List data) {
        super(context, layoutResourceId, data);
        this.activity=activity;
        layoutResId = layoutResourceId;
        this.context = context;
        items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            // The cast requires the context to be an Activity, and SeatAvailabilityTask passes the
            // activity itself.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            // The holder is kept in the activity's seatRowHolder field, shared by all rows. It is
            // reassigned on every call, so it only refers to the current row during this call.
            activity.seatRowHolder = new SeatRowHolder();
            activity.seatRowHolder.dateView = (TextView) row.findViewById(R.id.date_row);
            activity.seatRowHolder.seatStatusView = (TextView) row.findViewById(R.id.seat_status_row);
            row.setTag(activity.seatRowHolder);
        } else {
            activity.seatRowHolder = (SeatRowHolder) row.getTag();
        }

        // Items must be Availability objects, and the raw List gives no compile-time check of
        // that.
        Availability availability = (Availability) items.get(position);
        activity.seatRowHolder.dateView.setText(availability.getDate());
        activity.seatRowHolder.seatStatusView.setText(availability.getSeatStatus());

        return row;
    }
}
