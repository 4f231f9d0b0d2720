/*
 * Loads station names from the fare activity's stationDatabase off the main thread, then sets one
 * shared ArrayAdapter on both the from and to station inputs. The names are stored in
 * activity.stationNames, which StationNameValidator also searches.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class StationListLoadTask2 extends AsyncTask<Void, Void, Void> {

    final Studio_Ticket_Fare_Activity activity;
    private String trainNo = "";


    ArrayAdapter buildAdapter(String[] strings) {
        return new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, strings);
    }

    public StationListLoadTask2(Studio_Ticket_Fare_Activity activity, String trainno) {
        super();
        this.activity = activity;
        trainNo = trainno;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.stationNames = activity.stationDatabase.getStations();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The adapter is built on the main thread, after doInBackground has replaced stationNames.
        ArrayAdapter adapter = new ArrayAdapter<String>(activity,R.layout.simple_spinner_item,activity.stationNames);
        activity.toStationInput.setAdapter(adapter);
        activity.fromStationInput.setAdapter(adapter);
    }
}
