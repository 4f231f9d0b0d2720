/*
 * Fetches the text at a URL on a worker thread, parses it into the detail activity's trainList and
 * fills the screen. onPreExecute shows a progress dialog. onPostExecute dismisses that dialog
 * first and then picks one outcome: a null result, a body carrying a connection error marker, an
 * error responseCode, or success. On success it sets the train count and a new LiveStationAdapter.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.model.LiveStationInfo;
import world.studio.classes.rail.information.online.lab.parser.TrainListParser;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

/**
 * Downloads the trains coming to a station and lists them.
 */
public class LiveStationLoadTask extends AsyncTask<String, Void, String> {


    private final Studio_Upcoming_Train_Detail_Activity activity;

public LiveStationLoadTask(Studio_Upcoming_Train_Detail_Activity activity) {
    this.activity = activity;
}

    @Override
    protected String doInBackground(String... params) {
        // Stays null when the fetch throws IOException or returns null, and onPostExecute reports
        // that as a busy server.
        String response = null;
        try {
            // Only the first argument is used, as the URL.
            String url = params[0];
            String txt = NetworkFetcher.fetch(url);
            if(txt != null)
                response = txt;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /*
     * on Pre Execute|This method will be called before the
     * execution of process
     * */

    @Override
    @SuppressWarnings("deprecation")
    protected void onPreExecute() {
        RailwayApplication.showProgressDialog(activity,
                "Loading", "Please wait...\nConnecting To Server..");
    }

    @Override
    protected void onPostExecute(String result) {
        // Dismissed before any branch, so the progress dialog is gone before an alert or the list
        // appears.
        RailwayApplication.dismissProgressDialog();
        if (result == null) {
            activity.showAlertDialog("Server Not Responding",
                    "Sorry, Server is Busy !!!\nTry Again later !!!",
                    "Ok");
        } else {
            // A body that contains this marker is never parsed; it becomes the alert text
            // unchanged.
            if (result.contains("Connection Error:")) {
                activity.showAlertDialog("Error", result, "Ok");
            } else {
                // trainList is replaced before the code check, so it holds the parse result even
                // when an error alert is shown instead of the list.
                activity.trainList =
                        TrainListParser.parseTrains(result);

                // Reads the static responseCode after parsing. 204 and above 400 mean busy, 201 to
                // 399 means a wrong response, and 200 or 400 shows the list.
                if (LiveStationInfo.responseCode == 204) {
                    // 204 is tested first, so it gets this message rather than the 201 to 399 one;
                    // codes below 200 fall through to the list.
                    activity.showAlertDialog("Server Not Responding",
                            "Sorry, Server is Busy !!!\nTry Again later after Some time !!!",
                            "Ok");
                } else if (LiveStationInfo.responseCode > 200 &&
                        LiveStationInfo.responseCode < 400) {
                    activity.showAlertDialog("Something Went Wrong",
                            "Server is responding slow/wrong parameters given.",
                            "Ok");
                } else if (LiveStationInfo.responseCode > 400) {
                    activity.showAlertDialog("Server Not Responding",
                            "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
                            "Ok");
                } else {
                    // The empty-string prefix passes text rather than an int, which setText would
                    // read as a resource id. A total of 0 still shows "0", then the alert, and the
                    // adapter is set anyway.
                    activity.trainCountText.setText(""+LiveStationInfo.total);
                    if(LiveStationInfo.total == 0) {
                        RailwayApplication.showAlert("Trains Not Coming",
                                "Sorry,  Trains are not coming to station in Selected Time !!!",
                                activity);
                    }
                    activity.trainListView.setAdapter(
                            new LiveStationAdapter(activity));
                }

            }

        }
    }
};
