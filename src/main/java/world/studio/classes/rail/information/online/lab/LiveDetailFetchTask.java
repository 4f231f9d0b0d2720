/*
 * Fetches a train's live route off the UI thread and shows it in the live status detail activity.
 * onPreExecute shows a progress dialog, and doInBackground fetches the first URL argument.
 * onPostExecute passes the text to showRoute, which dismisses the dialog. It then either opens a
 * notice, alert or confirm dialog, or fills the status text and route list. The outcome is chosen
 * from the static LiveRoute.responseCode, read after parsing.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.model.LiveRoute;
import world.studio.classes.rail.information.online.lab.parser.LiveRouteParser;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

public class LiveDetailFetchTask extends AsyncTask<String, String, String> {

	final Studio_Train_Live_Status_Detail_Activity activity;

	public LiveDetailFetchTask(
			Studio_Train_Live_Status_Detail_Activity studio_Train_Live_Status_Detail_Activity) {

		this.activity = studio_Train_Live_Status_Detail_Activity;
	}

	@Override
	protected void onPreExecute() {
		RailwayApplication.showProgressDialog(this.activity, "Loading",
				"Please wait...\nConnecting To Server..");

	}

	/**
	 * An IOException yields null, which showRoute reports as a busy server.
	 */
	protected String fetchRoute(String urls) {
		String dataString = null;

		try {
			dataString = NetworkFetcher.fetch(urls);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return dataString;
	}

	protected void showRoute(String result) {
		
		RailwayApplication.dismissProgressDialog();
		
		if (result == null) {
			this.activity
					.showNoticeDialog(
							"Server Not Responding",
							"Sorry, Server is Busy !!!\nTry Again later !!!",
							"Ok");
		} else if (result.contains("Connection Error:")) {
			this.activity.showNoticeDialog("Error", result, "Ok");
		} else {
			// Routes are assigned before the code is checked, so even an error response replaces
			// the activity's previous routes.
			this.activity.routes = LiveRouteParser
					.parseLiveRoute(result);
			// Checked in order 510, then 204, then above 400. Because 510 is also above 400, it
			// must come first to get the not-scheduled alert instead of the server-busy message.
			if (LiveRoute.responseCode == 510){
				this.activity.showAlertDialog(
						"Train is Not Scheduled",
						"\tTrain is not scheduled to run on the selected date.",
						"Ok");
			}else if (LiveRoute.responseCode == 204)
				this.activity.showConfirmDialog("Error", "Time Out :"
						+ LiveRoute.responseCode, "Try Again");
			else if (LiveRoute.responseCode > 400)
				this.activity
						.showConfirmDialog(
								"Server Not Responding",
								"Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
								"Ok");
			else {
				// Only codes of 400 or below, other than 204, reach here. The status text comes
				// from the static LiveRoute.position.
				this.activity.trainStatusText.setText(LiveRoute.position);
				this.activity.trainListView
						.setAdapter(new TrainStatusAdapter(this.activity));
			}
		}
	}

	@Override
	protected String doInBackground(String... params) {
		return this.fetchRoute(params[0]);
	}

	@Override
	protected void onPostExecute(String result) {
		this.showRoute(result);
	}

}
