/*
 * Fetches fare data off the main thread and shows it on the fare detail screen. onPreExecute shows
 * a progress dialog, and doInBackground passes the first string parameter to NetworkFetcher.fetch.
 * onPostExecute dismisses the dialog and answers a null response, or one containing "Connection
 * Error:", with a notice. Otherwise FareParser fills fareList, and the static Fare.responseCode
 * and Fare.fare, read after parsing, decide what is shown.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.model.Fare;
import world.studio.classes.rail.information.online.lab.parser.FareParser;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

public class FareFetchTask extends AsyncTask {
    final Studio_Ticket_Fare_Detail_Activity activity;

    public FareFetchTask(Studio_Ticket_Fare_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return fetchFare((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showFare((String) result);
    }

    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgressDialog(activity, "Loading", "Please wait...\nConnecting To Server..");
    }

    protected String fetchFare(String... params) {
        String data = null;
        try {
            // Only params[0] is used. An IOException is printed and leaves data null, which
            // showFare reports as a busy server.
            String response = NetworkFetcher.fetch(params[0]);
            if (response != null) {
                data = response;
            }
        } catch (
                IOException e
                )

        {
            e.printStackTrace();
        }
        return data;
    }

    protected void showFare(String result) {
        RailwayApplication.dismissProgressDialog();
        // The null check has to come first, because contains would throw on a null result.
        if (result == null) {
            activity.showNoticeDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        } else if(result.contains("Connection Error:")){
            activity.showNoticeDialog("Error",result, "Ok");
        } else {
            activity.fareList = FareParser.parseFare(result);
            // Codes are tested in order: 510, then 204, then anything above 400. For example, 404
            // gives the busy dialog, while 200 or 400 falls through and shows the fare.
            if (Fare.responseCode == 510) {
                activity.showAlertDialog("Train is Not Scheduled", "\tTrain is not scheduled to run on the selected date.", "Ok");
            } else if (Fare.responseCode == 204) {
                activity.showConfirmDialog("Error","Time Out :"+Fare.responseCode,"Try Again");
            } else if (Fare.responseCode > 400) {
                activity.showConfirmDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
            } else {
                // The amount shown is read from the static Fare.fare, not from fareList.
                activity.fareView.setText("Rs. "+Fare.fare);
            }
        }
    }

}
