/*
 * Restarts the live status screen. The click finishes the current activity and then starts a fresh
 * Studio_Train_Live_Status_Activity from it. finish only schedules the close, so the activity can
 * still launch the new one afterwards.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;
import android.content.Intent;

class LiveStatusConfirmOk implements DialogInterface.OnClickListener {
	final Studio_Train_Live_Status_Activity activity;

	LiveStatusConfirmOk(Studio_Train_Live_Status_Activity studio_Train_Live_Status_Activity) {
		this.activity = studio_Train_Live_Status_Activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
		this.activity.startActivity(new Intent(this.activity, Studio_Train_Live_Status_Activity.class));
	}
}
