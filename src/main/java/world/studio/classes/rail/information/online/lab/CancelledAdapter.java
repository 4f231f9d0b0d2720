/*
 * Feeds the activity's cancelledTrains list into a list view, one row per TrainAtStation. The list
 * is read from the activity field on every call rather than held by the adapter. getCount and
 * getTrain treat a null list as empty. getView indexes the list directly, relying on the list view
 * asking only for positions below getCount.
 */
package world.studio.classes.rail.information.online.lab;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import world.studio.classes.rail.information.online.lab.model.TrainAtStation;

public class CancelledAdapter extends ArrayAdapter {

    final Studio_Train_Cancelled activity;

    public CancelledAdapter(Studio_Train_Cancelled studio_Train_Cancelled) {
        super(studio_Train_Cancelled, R.layout.itemview_train_canceled,
                studio_Train_Cancelled.cancelledTrains);
        this.activity = studio_Train_Cancelled;
    }

    /**
     * Returns null when the activity has no list; an out-of-range position throws from the list's
     * get.
     */
    public TrainAtStation getTrain(int position) {
        return this.activity.cancelledTrains != null ? (TrainAtStation) this.activity.cancelledTrains
                .get(position) : null;
    }

    @Override
    public int getCount() {
        return this.activity.cancelledTrains != null ? this.activity.cancelledTrains
                .size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getTrain(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;

        // A new row is inflated only when the list view offers no recycled one. A recycled row has
        // all five texts overwritten below, so no earlier train's text remains.
        if (convertView == null)
            view = this.activity.getLayoutInflater().inflate(
                    R.layout.itemview_train_canceled, parent, false);
        else {
            view = convertView;
        }

        TextView tno = (TextView) view.findViewById(R.id.tno);
        TextView stodest = (TextView) view.findViewById(R.id.stodest);
        TextView tname = (TextView) view.findViewById(R.id.tname);
        TextView tdate = (TextView) view.findViewById(R.id.tdate);
        TextView ttimediff = (TextView) view.findViewById(R.id.ttimediff);

        // Selecting the view is what lets the MARQUEE ellipsize scroll long single-line text.
        tname.setSelected(true);
        tname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tname.setSingleLine(true);
        stodest.setSelected(true);
        stodest.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        stodest.setSingleLine(true);

        TrainAtStation trainAtStation = (TrainAtStation) this.activity.cancelledTrains
                .get(position);

        tno.setText(trainAtStation.getTrainNumber());
        tname.setText(trainAtStation.getTrainName());
        // Source A and destination B are shown as "(A -> B)".
        stodest.setText("(" + trainAtStation.getSource() + " -> "
                + trainAtStation.getDestination() + ")");
        tdate.setText(trainAtStation.getDate());
        ttimediff.setText(trainAtStation.getTimeDifference());

        return view;
    }
}
