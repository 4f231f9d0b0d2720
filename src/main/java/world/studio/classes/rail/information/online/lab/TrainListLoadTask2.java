/*
 * Loads train names from stationDatabase in the background, then sets up the fare screen. The Get
 * Fare button gets a FareSearchClickListener2, and the train input gets an adapter over trainNames
 * and an item click listener. restoreSavedFields runs last. The button is wired only after
 * trainNames exists, because the search listener sorts and searches that array.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

class TrainListLoadTask2 extends AsyncTask<Void, Void, Void> {

    final Studio_Ticket_Fare_Activity activity;

    ArrayAdapter buildAdapter(String[] strings) {
        return new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, strings);
    }

    TrainListLoadTask2(Studio_Ticket_Fare_Activity activity) {
        super();
        this.activity = activity;
        // The constructor looks up the train input at once, so the task must be created after the
        // activity's layout is set.
        activity.trainNumberInput = (AutoCompleteTextView) activity.findViewById(R.id.trainfare_et_trainno);
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.trainNames = activity.stationDatabase.getTrains();
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        Button getfare = (Button) activity.findViewById(R.id.trainfare_btn_getfare);
        getfare.setOnClickListener(new FareSearchClickListener2(this));
        activity.trainNumberInput.setAdapter(buildAdapter(activity.trainNames));
        activity.trainNumberInput.setOnItemClickListener(new TrainItemClickListener2(this));
        activity.restoreSavedFields();
    }

}
