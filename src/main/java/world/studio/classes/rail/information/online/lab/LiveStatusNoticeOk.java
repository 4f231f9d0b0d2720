/*
 * Notice-dialog button handler for the live status screen that finishes the activity whichever
 * dialog or button was pressed.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class LiveStatusNoticeOk implements DialogInterface.OnClickListener {
	final Studio_Train_Live_Status_Activity activity;

	LiveStatusNoticeOk(Studio_Train_Live_Status_Activity studio_Train_Live_Status_Activity) {
		this.activity = studio_Train_Live_Status_Activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}
}
