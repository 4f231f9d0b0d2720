/*
 * Adapts the trainList of Studio_Upcoming_Train_Detail_Activity into list rows, one per
 * LiveStationInfo. Each row shows the train number and name, scheduled and actual arrival and
 * departure, and the arrival and departure status. Every lookup reads activity.trainList afresh
 * instead of a stored copy, so the rows follow whatever list the activity holds now. Each entry is
 * cast to LiveStationInfo, so the list must hold only that type.
 */
package world.studio.classes.rail.information.online.lab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import world.studio.classes.rail.information.online.lab.model.LiveStationInfo;

public class LiveStationAdapter extends ArrayAdapter<Object> {

	private final Studio_Upcoming_Train_Detail_Activity activity;
	public LiveStationAdapter(Studio_Upcoming_Train_Detail_Activity activity) {
		super(activity, R.layout.itemview_live_station,
				activity.trainList);
		this.activity = activity;
	}

	public LiveStationInfo getStation(int index) {
		// A null list gives null instead of failing; otherwise the index must lie inside the list,
		// since it is not checked here.
		return activity.trainList != null ?
				(LiveStationInfo) activity.trainList.get(index) : null;
	}

	@Override
	public int getCount() {
		// Reporting zero rows for a null list means the ListView requests no row at all.
		return activity.trainList != null ? activity.trainList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getStation(position);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Recycled rows are reused and only a missing row is inflated; every text field is
		// rewritten below, so no value from an earlier row stays.
		if (view == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			view = inflater.inflate(R.layout.itemview_live_station, parent,
					false);
		}

		TextView trainnoname = (TextView) view.findViewById(R.id.trainnoname);
		TextView At = (TextView) view.findViewById(R.id.item_schedule);
		TextView Scheduleddepart = (TextView) view
				.findViewById(R.id.Scheduleddepart);
		TextView Actual = (TextView) view.findViewById(R.id.item_actual);
		TextView actualdepart = (TextView) view.findViewById(R.id.actualdepart);

		TextView arrivalrt = (TextView) view.findViewById(R.id.arrivalrt);
		TextView departurert = (TextView) view.findViewById(R.id.departurert);

        LiveStationInfo currentStatus =
				(LiveStationInfo) activity.trainList.get(position);


		// The marquee ellipsize only scrolls while the view is selected; a number 101 and a name X
		// give " 101 / X ".
		trainnoname.setSelected(true);
		trainnoname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		trainnoname.setSingleLine(true);
		trainnoname.setText(" " + currentStatus.getTrainNumber() + " / "
				+ currentStatus.getTrainName() + " ");

		At.setText("    "+currentStatus.getScheduledArrival()+"\t\t\t\t\t\t\t   ");
		Scheduleddepart.setText("    "+currentStatus.getScheduledDeparture()+"\t\t\t\t\t\t\t   ");
		Actual.setText("    "+currentStatus.getActualArrival()+"\t\t\t\t\t\t\t   ");
		actualdepart.setText("    "+currentStatus.getActualDeparture()+"\t\t\t\t\t\t\t   ");

		arrivalrt.setText(currentStatus.getArrivalStatus());
		departurert.setText(currentStatus.getDepartureStatus());
		
		return view;
	}

}
