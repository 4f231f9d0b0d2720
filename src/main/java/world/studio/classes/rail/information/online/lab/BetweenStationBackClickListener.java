/*
 * Sends a click on its view to the between-station activity's onBackPressed, so the control acts
 * like the system back key.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class BetweenStationBackClickListener implements View.OnClickListener {
    final Studio_Train_Between_Station_Activity activity;

    BetweenStationBackClickListener(Studio_Train_Between_Station_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
