/*
 * Click handler that routes a tap on its view through the live status detail activity's back-press
 * handling.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class LiveDetailBackClick implements View.OnClickListener {
    final Studio_Train_Live_Status_Detail_Activity activity;

    LiveDetailBackClick(Studio_Train_Live_Status_Detail_Activity studio_Train_Live_Status_Detail_Activity) {
        this.activity = studio_Train_Live_Status_Detail_Activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
