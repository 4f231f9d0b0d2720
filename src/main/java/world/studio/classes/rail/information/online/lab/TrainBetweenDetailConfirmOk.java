/*
 * Confirm-dialog button handler for the train-between detail screen that finishes the activity,
 * whichever dialog or button raised the click.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class TrainBetweenDetailConfirmOk implements DialogInterface.OnClickListener {
	final Studio_Train_Between_Station_Detail_Activity activity;

	TrainBetweenDetailConfirmOk(Studio_Train_Between_Station_Detail_Activity studio_Train_Between_Station_Detail_Activity) {
		this.activity = studio_Train_Between_Station_Detail_Activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}
}
