/*
 * Dialog button handler for the train-between detail screen that does nothing, so pressing it
 * keeps the activity open.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class TrainBetweenDetailAlertOk implements DialogInterface.OnClickListener {
	final Studio_Train_Between_Station_Detail_Activity activity;

	TrainBetweenDetailAlertOk(Studio_Train_Between_Station_Detail_Activity studio_Train_Between_Station_Detail_Activity) {
		this.activity = studio_Train_Between_Station_Detail_Activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
