/*
 * Turns activity.routeStations into list rows of station name, arrival time, distance, day and
 * halt. Each call reads the list from the activity rather than from a held copy. Entries are cast
 * to RouteStation, so the list must hold only that type.
 */
package world.studio.classes.rail.information.online.lab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import world.studio.classes.rail.information.online.lab.model.RouteStation;

public class RouteStationAdapter extends ArrayAdapter<Object> {

    private final Studio_Train_Route_Detail_Activity activity;
    public RouteStationAdapter(Studio_Train_Route_Detail_Activity activity) {
        super(activity,
                R.layout.itemview_train_route,
                activity.routeStations);
        this.activity = activity;
    }

    public RouteStation getStation(int index) {
        // A null list gives null; otherwise the index must be in range, as it is not checked.
        return activity.routeStations != null ? (RouteStation) activity.routeStations.get(index) : null;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked for one.
        return activity.routeStations != null ? activity.routeStations.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getStation(position);
    }

    @Override
	public View getView(int position, View view, ViewGroup parent) {
		// Only a missing row is inflated; a recycled row has all five fields rewritten below.
		if (view == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			view = inflater.inflate(R.layout.itemview_train_route, parent,
					false);
		}

		TextView stationNameText = (TextView) view.findViewById(R.id.stationNameTxt);
		TextView arrivesAtText = (TextView) view.findViewById(R.id.arrivesAtTxt);
		TextView distanceText = (TextView) view.findViewById(R.id.distanceTxt);
		TextView dayTxt = (TextView) view.findViewById(R.id.dayTxt);
        TextView haltTxt = (TextView) view.findViewById(R.id.halt);

		// The marquee only scrolls while the view is selected.
		stationNameText.setSelected(true);
		stationNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		stationNameText.setSingleLine(true);

        RouteStation station = (RouteStation) activity.routeStations.get(position);

        haltTxt.setText(Integer.toString(station.getHalt()));
        stationNameText.setText(" " + station.getStationName() + " ");
        arrivesAtText.setText(station.getArrivalTime());
        // The "" + turns the value into a String, so setText never treats it as a resource id.
        distanceText.setText("" + station.getDistance());
        dayTxt.setText("" + station.getDay());

        return view;
	}

}
