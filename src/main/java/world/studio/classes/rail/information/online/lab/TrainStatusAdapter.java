/*
 * Builds one row per LiveRoute of the live-status detail screen: station name, tick or cross icons
 * for arrival and departure, scheduled and actual times, and a two-line delay badge. getView picks
 * the badge text and background from three things: the delay string, whether the scheduled arrival
 * reads Source, and whether the train has arrived. The lateText and currentStatus fields are
 * overwritten for each row drawn, so outside getView they reflect only the last row bound.
 */
package world.studio.classes.rail.information.online.lab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import world.studio.classes.rail.information.online.lab.model.LiveRoute;

/**
 * Adapter for the live-status rows. getCount, getItem and getView read activity.routes
 * directly, so a newly assigned list is picked up without building a new adapter.
 */
class TrainStatusAdapter extends ArrayAdapter<Object> {

    private final Studio_Train_Live_Status_Detail_Activity activity;
    public TrainStatusAdapter(Studio_Train_Live_Status_Detail_Activity activity) {
        super(activity,
                R.layout.itemview_train_status,
                activity.routes);
        this.activity = activity;
    }

    /**
     * Public and reassigned on every getView call; it points at the badge of whichever row was
     * drawn last.
     */
    public TextView lateText;

    public LiveRoute currentStatus;

    public LiveRoute getTrainStatus(int index) {
        // Returns null for a null list; an index outside the list is not checked.
        return activity.routes != null ? (LiveRoute) activity.routes.get(index) : null;
    }

    @Override
    public int getCount() {
        return activity.routes != null ? activity.routes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getTrainStatus(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows skip inflation, so each branch below sets every field it owns to avoid
        // showing another row's data.
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            view = inflater.inflate(R.layout.itemview_train_status, parent, false);
        }

        TextView current = (TextView) view.findViewById(R.id.item_station);
        TextView At = (TextView) view.findViewById(R.id.item_schedule);
        TextView Actual = (TextView) view.findViewById(R.id.item_actual);
        lateText= (TextView) view.findViewById(R.id.status_late);
        currentStatus = (LiveRoute) activity.routes.get(position);

        TextView Scheduleddepart=(TextView) view.findViewById(R.id.Scheduleddepart);
        TextView actualdepart=(TextView) view.findViewById(R.id.actualdepart);
        ImageView arimg=(ImageView) view.findViewById(R.id.arimg);
        ImageView dimg=(ImageView) view.findViewById(R.id.imageViewdep);

        current.setSelected(true);
        current.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        current.setSingleLine(true);
        current.setText(currentStatus.getStationName());

        boolean arflag,dflag;

        arflag=currentStatus.hasArrived();
        dflag=currentStatus.hasDeparted();

        // Either branch sets the arrival icon, and Actual gets N/A here or a real time below, so
        // no recycled value survives.
        if(arflag)
            arimg.setBackgroundResource(R.drawable.tick);
        else
        {
            Actual.setText("N/A");
            arimg.setBackgroundResource(R.drawable.cross);
        }
        if(dflag)
            dimg.setBackgroundResource(R.drawable.tick);
        else
            dimg.setBackgroundResource(R.drawable.cross);

        At.setText("    "+currentStatus.getScheduledArrival()+"\t\t\t\t\t\t\t   ");
        // A station not yet reached keeps its N/A.
        if(arflag)
            Actual.setText("    "+currentStatus.getActualArrival()+"\t\t\t\t\t\t\t   ");
        Scheduleddepart.setText("    "+currentStatus.getScheduledDeparture()+"\t\t\t\t\t\t\t   ");
        actualdepart.setText("    "+currentStatus.getActualDeparture()+"\t\t\t\t\t\t\t   ");

        String delayStatus = currentStatus.getDelayStatus();

        // A dash in the delay text, or a Source start, takes the on-time background. The text is
        // cut at its first lowercase l, so "12 mins late" becomes "12 mins " over "late".
        if(delayStatus.contains("-") || currentStatus.getScheduledArrival().equals("Source")){

            int lateAt=delayStatus.indexOf("l");

            String time=delayStatus.substring(0,lateAt);
            String late=delayStatus.substring(lateAt);

            String status=time+"\n"+late;
            lateText.setText(status);
            lateText.setBackgroundResource(R.drawable.textview_ontime);
        }
        else{
            // With no dash and no Source, a station already reached gets the same split on the
            // late background, and one not yet reached shows a fixed Yet To Arrive label.
            if(currentStatus.hasArrived())
            {
                int lateAt=delayStatus.indexOf("l");

                String time=delayStatus.substring(0,lateAt);
                String late=delayStatus.substring(lateAt);

                String status=time+"\n"+late;

                lateText.setText(status);
                lateText.setBackgroundResource(R.drawable.textview_late);
            }else{
                lateText.setText("Yet To\nArrive");
                lateText.setBackgroundResource(R.drawable.textview_ontime);
            }
        }
        return view;
    }
}
