package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

// Asynchronous task class to handle loading and setting spinner with station names from database
class LiveStatusLoadTask extends AsyncTask<Void, Void, Void> {

	private final Studio_Train_Live_Status_Activity activity;

	public LiveStatusLoadTask(
			Studio_Train_Live_Status_Activity studio_Train_Live_Status_Activity) {

		activity = studio_Train_Live_Status_Activity;
	}

	// Called when background task start (UI Thread)
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	// Loads all names in a string array to be used in the spinner
	@Override
	protected Void doInBackground(Void... params) {

		// Runs off the UI thread. suggestions is read only in onPostExecute, after loading
		// finishes.
		activity.suggestions = activity.railwayApi.getTrains();

		return null;

	}

	ArrayAdapter createAdapter(String[] stationNames) {
		return new ArrayAdapter(activity,
				android.R.layout.simple_list_item_1, stationNames);
	}

	// Called when background task completes (UI Thread)
	@Override
	protected void onPostExecute(Void result) {
		// Assign ArrayAdapter to the station name spinner
		super.onPostExecute(result);
		// The spinner gets its adapter on the UI thread, only after loading has completed.
		this.activity.trainNoInput.setAdapter(new ArrayAdapter(activity,
				R.layout.simple_spinner_item, activity.suggestions));

	}

}
