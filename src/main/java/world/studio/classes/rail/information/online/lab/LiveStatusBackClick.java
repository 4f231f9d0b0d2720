/*
 * Click handler that sends a tap on its view through the live status activity's back-press
 * handling.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class LiveStatusBackClick implements View.OnClickListener {
	final Studio_Train_Live_Status_Activity activity;

	LiveStatusBackClick(Studio_Train_Live_Status_Activity studio_Train_Live_Status_Activity) {
		this.activity = studio_Train_Live_Status_Activity;
	}

	public void onClick(View v) {
		this.activity.onBackPressed();
	}
}
