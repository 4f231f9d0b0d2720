/*
 * Dialog button handler for the live status screen that does nothing, so pressing it leaves the
 * activity running.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class LiveStatusAlertOk implements DialogInterface.OnClickListener {
	final Studio_Train_Live_Status_Activity activity;

	LiveStatusAlertOk(Studio_Train_Live_Status_Activity studio_Train_Live_Status_Activity) {
		this.activity = studio_Train_Live_Status_Activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
