/*
 * Click handler that routes a tap on its view through the train-between detail activity's
 * back-press handling.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class TrainBetweenDetailBackClick implements View.OnClickListener {
	final Studio_Train_Between_Station_Detail_Activity activity;

	TrainBetweenDetailBackClick(Studio_Train_Between_Station_Detail_Activity studio_Train_Between_Station_Detail_Activity) {
		this.activity = studio_Train_Between_Station_Detail_Activity;
	}

	public void onClick(View v) {
		this.activity.onBackPressed();
	}
}
