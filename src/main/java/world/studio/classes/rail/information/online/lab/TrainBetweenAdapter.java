/*
 * Binds the detail activity's trains list to rows. Each row shows number and name, departure and
 * arrival, a class summary, and a tick or cross for each running day. Like CancelledAdapter, it
 * reads activity.trains on every call, so getCount and getTrain treat a null list as empty.
 * getView refills the text views of recycled rows. Two try blocks keep bad class or running-day
 * data from breaking the row.
 */
package world.studio.classes.rail.information.online.lab;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import world.studio.classes.rail.information.online.lab.model.TrainBetween;

public class TrainBetweenAdapter extends ArrayAdapter {

	final Studio_Train_Between_Station_Detail_Activity activity;

	public TrainBetweenAdapter(
			Studio_Train_Between_Station_Detail_Activity studio_Train_Between_Station_Detail_Activity) {
		super(
				studio_Train_Between_Station_Detail_Activity,
				R.layout.itemview_train_search,
				studio_Train_Between_Station_Detail_Activity.trains);
		activity = studio_Train_Between_Station_Detail_Activity;
	}

	public TrainBetween getTrain(int position) {
		// Returns null when the activity holds no list; an out-of-range position throws from get.
		return activity.trains != null ? (TrainBetween) activity.trains.get(position)
				: null;
	}

	@Override
	public int getCount() {
		// Zero rows while trains is null, so the list view never calls getView against a missing
		// list.
		return activity.trains != null ? activity.trains.size() : 0;
	}

	public Object getItem(int position) {
		return getTrain(position);
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View rowView = null;

		// Reuses the list view's recycled row when one is given and inflates a new one otherwise.
		if (convertView == null)
			rowView = activity.getLayoutInflater().inflate(
					R.layout.itemview_train_search, parent, false);
		else
			rowView = convertView;

		TextView nameTxt = (TextView) rowView.findViewById(R.id.nameTxt);
		TextView dept = (TextView) rowView.findViewById(R.id.dept);
		TextView arrives = (TextView) rowView.findViewById(R.id.arrives);
		TextView clsses = (TextView) rowView.findViewById(R.id.clsses);
		clsses.setSelected(true);
		clsses.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		clsses.setSingleLine(true);

		TrainBetween trainBetween = (TrainBetween) activity.trains
				.get(position);

		// For example, number 101 and name X become " 101 / X ".
		nameTxt.setText(" " + trainBetween.getTrainNumber() + " / "
				+ trainBetween.getTrainName() + " ");
		nameTxt.setSelected(true);
		nameTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		nameTxt.setSingleLine(true);
		dept.setText(trainBetween.getDepartureTime());
		arrives.setText(trainBetween.getArrivalTime());
		try {
			// Expects at least eight comma-separated classes. "1A,2A" throws on classesArray[2],
			// and the catch shows the classes there are instead of a recycled row's text.
			String[] classesArray = Studio_Train_Between_Station_Detail_Activity.splitStrings(
					",", trainBetween.getClasses());
			String classes1 = classesArray[0];
			String classes2 = classesArray[1];
			String classes3 = classesArray[2];
			String classes4 = classesArray[3];
			String classes5 = classesArray[4];
			String classes6 = classesArray[5];
			String classes7 = classesArray[6];
			String classes8 = classesArray[7];

			// Only the first eight entries are shown, and any beyond the eighth are dropped.
			clsses.setText("class : " + classes1 + "," + classes2 + ","
					+ classes3 + "," + classes4 + "," + classes5 + ","
					+ classes6 + "," + classes7 + "," + classes8);
		} catch (Exception e) {

			e.printStackTrace();
			// A null classes value clears the text, so a recycled row's earlier classes do not
			// remain.
			clsses.setText(trainBetween.getClasses() == null ? "" : "class : " + TextUtils.join(",", trainBetween.getClasses()));
		}
		try {
			// Ordered MONI through SUNI, so index 0 of getRunningDays pairs with MONI and index 6
			// with SUNI.
			ImageView[] days = {
					(ImageView) rowView.findViewById(R.id.MONI),
					(ImageView) rowView.findViewById(R.id.TUEI),
					(ImageView) rowView.findViewById(R.id.WEDI),
					(ImageView) rowView.findViewById(R.id.THUI),
					(ImageView) rowView.findViewById(R.id.FRII),
					(ImageView) rowView.findViewById(R.id.SATI),
					(ImageView) rowView.findViewById(R.id.SUNI) };

			boolean[] status = trainBetween.getRunningDays();

			// The loop follows the status length, not the seven views. An array longer than seven
			// throws after the seventh icon and is caught below. A shorter one leaves the
			// remaining icons as they were, which on a recycled row means the earlier train's.
			for (int i = 0; i < status.length; i++) {
				if (status[i]) {
					days[i].setBackgroundResource(R.drawable.tick);
				} else {
					days[i].setBackgroundResource(R.drawable.cross);
				}
			}
		} catch (Exception exception) {
			// A null running-days array or a missing view also ends up here, leaving the day icons
			// unchanged.
			exception.toString();
		}

		return rowView;
	}
}
