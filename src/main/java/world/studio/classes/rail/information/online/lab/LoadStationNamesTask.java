package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

// Asynchronous task class to handle loading and setting spinner with station names from database
class LoadStationNamesTask extends AsyncTask<Void, Void, Void> {

	private final Studio_Train_Between_Station_Activity activity;

	public LoadStationNamesTask(
			Studio_Train_Between_Station_Activity studio_Train_Between_Station_Activity) {

		activity = studio_Train_Between_Station_Activity;
	}

	// Called when background task start (UI Thread)
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	// Loads all names in a string array to be used in spinners
	@Override
	protected Void doInBackground(Void... params) {

		// Runs off the UI thread. The array is read only in onPostExecute, after this method has
		// returned.
		activity.stationNames = activity.stationDatabase.getStations();

		return null;

	}

	ArrayAdapter createAdapter(String[] stationNames) {
		return new ArrayAdapter(activity,
				android.R.layout.simple_list_item_1, stationNames);
	}

	// Called when background task completes (UI Thread)
	@Override
	protected void onPostExecute(Void result) {
		// Assign ArrayAdapter to station name spinners
		super.onPostExecute(result);
		// One adapter is shared by both spinners, so "from" and "to" list the same names in the
		// same order.
		final ArrayAdapter stationAdapter = new ArrayAdapter(activity,
				R.layout.simple_spinner_item, activity.stationNames);
		this.activity.toStationInput.setAdapter(stationAdapter);
		this.activity.fromStationInput.setAdapter(stationAdapter);

	}

}
