/*
 * Fetches a train's route text on a worker thread and, on success, fills
 * Studio_Train_Route_Detail_Activity with the train name, seven run-day icons and a station list.
 * onPreExecute shows a progress dialog. onPostExecute dismisses it and then picks one outcome: a
 * null result, a connection-error body, an error responseCode read from RouteStation, or the
 * filled screen. Only the success branch touches the name, the icons and the list.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.model.RouteStation;
import world.studio.classes.rail.information.online.lab.parser.TrainRouteParser;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

/**
 * Downloads the route of a train and shows its run days and stations.
 */
public class RouteDetailLoadTask extends AsyncTask<String, Void, String> {


    private final Studio_Train_Route_Detail_Activity activity;

    public RouteDetailLoadTask(Studio_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        // Null here means the fetch threw IOException or returned nothing; onPostExecute turns
        // that into the busy-server alert.
        String response = null;
        try {
            // Only the first argument is read, as the URL.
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
        // Dismissed before every branch, so the progress dialog never stays behind an alert or the
        // filled list.
        RailwayApplication.dismissProgressDialog();
        if (result == null) {
            activity.showAlertDialog("Server Not Responding",
                    "Sorry, Server is Busy !!!\nTry Again later !!!",
                    "Ok");
        } else {
            // Error text from the fetch is shown as-is and skips parsing, so routeStations keeps
            // its earlier value.
            if (result.contains("Connection Error:")) {
                activity.showAlertDialog("Error", result, "Ok");
            } else {
                // Assigned before the code check, so routeStations holds the parse result even
                // when an alert is shown instead of the list.
                activity.routeStations =
                        TrainRouteParser.parseRoute(result);

                // responseCode is a static on RouteStation, read after parsing. 204 means busy,
                // 201 to 399 means a wrong response, and above 400 means busy for longer. 200, 400
                // and anything below 200 show the route.
                if (RouteStation.responseCode == 204) {
                    // Checked before the range test, so 204 never gets the wrong-parameters
                    // message.
                    activity.showAlertDialog("Server Not Responding",
                            "Sorry, Server is Busy !!!\nTry Again later after Some time !!!",
                            "Ok");
                } else if (RouteStation.responseCode > 200 &&
                        RouteStation.responseCode < 400) {
                    activity.showAlertDialog("Something Went Wrong",
                            "Server is responding slow/wrong parameters given.",
                            "Ok");
                } else if (RouteStation.responseCode > 400) {
                    activity.showAlertDialog("Server Not Responding",
                            "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
                            "Ok");
                } else {
                    // set Run Days Label and respective days /
                    // availability.
                    activity.routeNameText.
                            setText(RouteStation.trainName);
                    // Index i pairs runningDays[i] with dayIcons[i]; both need at least seven
                    // entries, since the loop runs i from 0 to 6.
                    boolean[] runningDays = RouteStation.runDays();
                    for(int i=0;i<7;i++) {
                       if(runningDays[i]) {
                           // Every icon is given a background on each load, a tick for a run day
                           // and a cross otherwise, so no icon keeps an older state.
                           activity.dayIcons[i].setBackgroundResource(R.drawable.tick);
                       } else {
                           activity.dayIcons[i].setBackgroundResource(R.drawable.cross);
                       }
                    }
                    // set List adapter
                    activity.routeListView.setAdapter(
                            new RouteStationAdapter(activity));
                }

            }

        }
    }
};
