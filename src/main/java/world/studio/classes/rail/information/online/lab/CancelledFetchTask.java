/*
 * Downloads the cancelled-trains response off the UI thread and turns it into either the
 * activity's list or an alert. onPreExecute shows a progress dialog and hides the list, and
 * doInBackground fetches the first URL argument. onPostExecute hands the text to showResult, which
 * dismisses the dialog before branching. A null body, a body containing "Connection Error:", a
 * response code of 204 and a code above 400 each raise an alert. Otherwise a non-null parsed list
 * is shown through a new CancelledAdapter. The code is read from the static
 * TrainAtStation.responseCode after parsing.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.model.TrainAtStation;
import world.studio.classes.rail.information.online.lab.model.TrainBetween;
import world.studio.classes.rail.information.online.lab.parser.TrainsAtStationParser;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

public class CancelledFetchTask extends AsyncTask<String, Void, String> {

    final Studio_Train_Cancelled activity;

    public CancelledFetchTask(
            Studio_Train_Cancelled studio_Train_Cancelled) {

        this.activity = studio_Train_Cancelled;
    }

    private void showResults() {
        // contentLayout (relativeLayout9) is the list's container, so both are made visible
        // together.
        this.activity.cancelledListView.setVisibility(View.VISIBLE);
        this.activity.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null when the fetch throws IOException, and showResult reports that as a busy
     * server.
     */
    protected String fetchData(String urls) {
        String s = null;
        try {
            s = NetworkFetcher.fetch(urls);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }

    protected void showResult(String result) {
        // A super call does not dispatch virtually, so this runs AsyncTask's own onPostExecute and
        // does not re-enter this class's override.
        super.onPostExecute(result);
        RailwayApplication.dismissProgressDialog();
        if (result == null) {
            this.activity.showAlertDialog("Server Not Responding",
                    "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        } else if (result.contains("Connection Error:")) {
            this.activity.showAlertDialog("Error", result, "Ok");
        } else {
            // The parsed list is stored before the code check, so on an error code the activity
            // still holds whatever the parser returned.
            this.activity.cancelledTrains = TrainsAtStationParser.parseTrainsAtStation(result);
            // Code 204 alerts but does not return, so a non-null list is still shown behind the
            // alert. Codes above 400 return early. Codes such as 200 or 400 fall through with no
            // alert.
            if (TrainAtStation.responseCode == 204)
                this.activity.showAlertDialog("Server Not Responding",
                        "Sorry, Server is Busy !!!\nTry Again later after Some time !!!", "Ok");
            else if (TrainAtStation.responseCode > 400) {
                this.activity.showAlertDialog(
                        "Server Not Responding",
                        "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
                        "Ok");
                return;
            }
            // A null parse result with an ordinary code leaves the list hidden from onPreExecute
            // and shows no message.
            if (this.activity.cancelledTrains != null) {
                showResults();
                this.activity.cancelledListView
                        .setAdapter(new CancelledAdapter(this.activity));
            }
        }
    }

    @Override
    protected String doInBackground(String... params) {
        return this.fetchData(params[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        this.showResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RailwayApplication.showProgressDialog(this.activity, "Loading",
                "Please wait...\nConnecting To Server..");
        // Stays invisible until showResults reveals it after a usable parse.
        this.activity.cancelledListView.setVisibility(View.INVISIBLE);
    }
}
