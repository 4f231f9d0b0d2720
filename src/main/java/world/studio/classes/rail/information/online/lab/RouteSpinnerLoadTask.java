package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

/**
 * Loads the spinner entries in the background and attaches them to the spinner.
 */
class RouteSpinnerLoadTask extends AsyncTask<Void, Void, Void> {

    private final Studio_Train_Route_Activity activity;

    public RouteSpinnerLoadTask(Studio_Train_Route_Activity activity) {
        this.activity = activity;
    }

    ArrayAdapter<String> buildAdapter(String[] arrays) {
        return new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1,
                arrays);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs off the UI thread and only fills the field. The spinner is touched in
        // onPostExecute, on the UI thread.
        activity.suggestions = activity.railwayApi.getTrains();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Expects suggestions to be set by doInBackground. Uses the app's own simple_spinner_item
        // layout, not android.R's.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                R.layout.simple_spinner_item, activity.suggestions);
        activity.trainNoInput.setAdapter(adapter);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
