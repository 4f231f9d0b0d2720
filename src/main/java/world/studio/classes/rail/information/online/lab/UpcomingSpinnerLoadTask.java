package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

/**
 * Loads the spinner entries in the background and attaches them to the spinner.
 */
class UpcomingSpinnerLoadTask extends AsyncTask<Void, Void, Void> {

    private final Studio_Upcoming_Train_Activity activity;

    public UpcomingSpinnerLoadTask(Studio_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }

    ArrayAdapter<String> buildAdapter(String[] arrays) {
        return new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1,
                arrays);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs off the UI thread and only stores the station items. The spinner is set later, on
        // the UI thread.
        activity.suggestions = activity.railwayApi.getStations();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Expects suggestions to be filled by doInBackground. Uses the app's simple_spinner_item
        // layout, not android.R's.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                R.layout.simple_spinner_item, activity.suggestions);
        activity.stationInput.setAdapter(adapter);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
