/*
 * Fetches the trains running between two stations off the UI thread and shows them in the detail
 * activity. onPreExecute shows a progress dialog, and doInBackground fetches the first URL
 * argument. onPostExecute passes the text to showDetail, which dismisses the dialog and then
 * branches. Null or "Connection Error:" text opens a notice dialog. Codes 510, 204 and above 400
 * open alert or confirm dialogs. Any other code fills the count and the train list.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.model.TrainBetween;
import world.studio.classes.rail.information.online.lab.parser.TrainBetweenParser;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

public class TrainBetweenDetailFetchTask extends AsyncTask<String, String, String> {

	final Studio_Train_Between_Station_Detail_Activity activity;

	public TrainBetweenDetailFetchTask(
			Studio_Train_Between_Station_Detail_Activity train_Between_Station_Detail_Activity) {

		this.activity = train_Between_Station_Detail_Activity;
	}

	@Override
	protected void onPreExecute() {
		RailwayApplication.showProgressDialog(this.activity, "Loading",
				"Please wait...\nConnecting To Server..");

	}

	/**
	 * Returns null on IOException, and showDetail reports that as a busy server.
	 */
	protected String fetchDetail(String urls) {
		String dataString = null;

		try {
			dataString = NetworkFetcher.fetch(urls);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return dataString;
	}

	protected void showDetail(String result) {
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
			// Trains are assigned before the code check, so an error response still replaces the
			// activity's earlier list.
			this.activity.trains = TrainBetweenParser
					.parseTrainsBetween(result);
			// 510 is tested before the above-400 branch it would otherwise fall into, so it gets
			// the not-scheduled alert.
			if (TrainBetween.responseCode == 510){
				this.activity.showAlertDialog(
						"Train is Not Scheduled",
						"\tTrain is not scheduled to run on the selected date.",
						"Ok");
			}else if (TrainBetween.responseCode == 204)
				this.activity.showConfirmDialog("Error", "Time Out :"
						+ TrainBetween.responseCode, "Try Again");
			else if (TrainBetween.responseCode > 400)
				this.activity
						.showConfirmDialog(
								"Server Not Responding",
								"Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
								"Ok");
			else {
				// The count shown is TrainBetween.total, not the size of the parsed trains list.
				this.activity.countView.setText(Integer
						.toString(TrainBetween.total));
				// A new adapter per successful response, reading the trains field assigned just
				// above.
				this.activity.trainListView
						.setAdapter(new TrainBetweenAdapter(this.activity));
			}
		}

	}

	@Override
	protected String doInBackground(String... params) {
		return this.fetchDetail(params[0]);
	}

	@Override
	protected void onPostExecute(String result) {
		this.showDetail(result);
	}

}
