/*
 * Runs one PNR lookup for Studio_PNR_Display. onPreExecute shows a progress dialog on the main
 * thread, doInBackground fetches and parses off it, and onPostExecute dismisses the dialog and
 * updates the screen. The activity's passengers field carries the parsed list from the background
 * thread to showPnr. The journey details travel in PnrPassengerStatus's static fields.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.database.PnrDatabase;
import world.studio.classes.rail.information.online.lab.model.PnrPassengerStatus;
import world.studio.classes.rail.information.online.lab.parser.PnrParser;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

/**
 * Fetches the PNR status from the URL in params[0] into the display's passengers. A good answer
 * fills the display and saves the PNR with its journey date; anything else shows an alert that
 * leads back to Studio_PNR_Status.
 */
public class PnrDialogHost extends AsyncTask<String, Void, Void> {

	final Studio_PNR_Display activity;

	public PnrDialogHost(Studio_PNR_Display studio_PNR_Display) {

		this.activity = studio_PNR_Display;
	}

	@Override
	protected void onPreExecute() {
		// Shown before the background step starts; showPnr dismisses it first, whichever branch
		// then runs.
		RailwayApplication.showProgressDialog(this.activity, "Loading",
				"Please wait...\nConnecting To Server..");
	}

	protected Void fetchPnr(String url) {
		// A failed fetch leaves passengers null, which showPnr reports as a failure. A
		// "Connection Error:" text is not JSON, so parsing it gives null too.
		try {
			this.activity.passengers = PnrParser.parsePnr(NetworkFetcher.fetch(url));
		} catch (IOException e) {
			// The exception is only logged; the task still finishes and onPostExecute runs.
			e.printStackTrace();
		}
		return null;
	}

	protected void showPnr() {
		RailwayApplication.dismissProgressDialog();
		// Both must hold: a parsed list and a static response code of exactly 200; a list with any
		// other code goes to the alert.
		if (this.activity.passengers != null && PnrPassengerStatus.responseCode == 200) {
			this.activity.trainNumberView.setText(" Train No :  " + PnrPassengerStatus.trainNumber + " ");
			this.activity.trainNameView.setText(" Train Name :  " + PnrPassengerStatus.trainName + " ");
			this.activity.boardingDateView.setText(" Boarding Date :  " + PnrPassengerStatus.dateOfJourney + " ");
			this.activity.fromView.setText(" From :  " + PnrPassengerStatus.fromStation + " ");
			this.activity.toStationView.setText(" To :  " + PnrPassengerStatus.toStation + " ");
			this.activity.reservedUptoView.setText(" Reserved Upto :  " + PnrPassengerStatus.reservationUpto + " ");
			this.activity.boardingPointView.setText(" Boarding Point :  " + PnrPassengerStatus.boardingPoint + " ");
			this.activity.classView.setText(" Class :  " + PnrPassengerStatus.journeyClassCode + " ");
			this.activity.chartingStatusView.setText(" Charting Status :  " + PnrPassengerStatus.chartPrepared + " ");
			this.activity.passengersView.setText(" Total Passengers :  " + PnrPassengerStatus.totalPassengers + " ");
			// The adapter adds one line per passenger to the display's responseBuffer while
			// passengerLinesLeft counts down and isLoaded (false since onCreate) stays false.
			this.activity.passengerLinesLeft = this.activity.passengers.size();
			this.activity.pnrList.setAdapter(new PnrDisplayAdapter(this.activity));
			this.activity.pnrList.setVisibility(View.VISIBLE);
			// Created once and kept on the activity, so a repeat lookup reuses the same helper.
			if (this.activity.dbHelper == null) {
				this.activity.dbHelper = new PnrDatabase(this.activity);
			}
			// Saving only after a good answer keeps failed PNRs out of the history; the same PNR
			// again replaces its row.
			this.activity.dbHelper.insertPnr(this.activity.pnrNumber, PnrPassengerStatus.dateOfJourney);
		} else {
			// The listener receives this task, which reaches the activity through its field.
			new AlertDialog.Builder(this.activity)
					.setTitle("PNR Status")
					.setMessage("Invalid PNR or Server Not Responding")
					.setPositiveButton("Ok", new PnrStatusDialogListener(this))
					.setIcon(R.drawable.ic_warning)
					.setCancelable(false)
					.show();
		}
	}

	@Override
	protected Void doInBackground(String... params) {
		// Only params[0] is read; executing with no argument throws here.
		return this.fetchPnr(params[0]);
	}

	@Override
	protected void onPostExecute(Void result) {
		this.showPnr();
	}
}
