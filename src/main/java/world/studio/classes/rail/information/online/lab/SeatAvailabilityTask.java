/*
 * Loads seat availability in the background and fills the detail activity's list. onPreExecute
 * shows a progress dialog, and doInBackground fetches the first string parameter through
 * NetworkFetcher. onPostExecute dismisses the dialog and warns on a null response or a connection
 * error. Otherwise AvailabilityParser turns the text into activity.seats, and the static
 * Availability.responseCode chooses an info dialog, an error dialog or a new
 * SeatAvailabilityAdapter on seatListView.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.parser.AvailabilityParser;
import world.studio.classes.rail.information.online.lab.model.Availability;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

public class SeatAvailabilityTask extends AsyncTask {
    final Studio_Seat_Availability_Detail_Activitty activity;

    public SeatAvailabilityTask(Studio_Seat_Availability_Detail_Activitty activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return fetchData((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((String) result);
    }

    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgressDialog(activity, "Loading", "Please wait...\nConnecting To Server..");
    }

    protected String fetchData(String... params) {
        String data = null;

        try {
            // An IOException is only printed, which leaves data null, so showResult reports the
            // server as busy.
            String response = NetworkFetcher.fetch(params[0]);
            if (response != null) {
                data = response;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    protected void showResult(String result) {
        RailwayApplication.dismissProgressDialog();

        // The null check must come first, because contains would throw on a null result.
        if (result == null) {
            activity.showWarningDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        } else if(result.contains("Connection Error:")){
            activity.showWarningDialog("Error",result, "Ok");
        } else {
            // The status checks below read the static Availability.responseCode, not a value returned
            // by this call.
            activity.seats = AvailabilityParser.parseAvailability(result);
            // 510 and 204 are matched before the general above-400 test. For example, 503 gives
            // the busy dialog, while 200 or 400 builds the list.
            if (Availability.responseCode == 510) {
                activity.showInfoDialog("Train is Not Scheduled", "\tTrain is not scheduled to run on the selected date." , "Ok");
            } else if (Availability.responseCode == 204) {
                activity.showErrorDialog("Error","Time Out :"+Availability.responseCode,"Try Again");
            } else if (Availability.responseCode > 400) {
                activity.showErrorDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
            } else {
                // The activity is passed twice: once as the owner of the shared row holder and
                // once as the context the adapter casts to Activity for inflating.
                SeatAvailabilityAdapter seatAvailabilityAdapter = new SeatAvailabilityAdapter(activity, activity, R.layout.seat_avail_row, activity.seats);
                seatAvailabilityAdapter.notifyDataSetChanged();
                activity.seatListView.setAdapter(seatAvailabilityAdapter);
            }
        }
    }


}
