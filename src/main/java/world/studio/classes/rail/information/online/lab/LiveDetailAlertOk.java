/*
 * Dialog button handler for the live status detail screen that does nothing, so pressing it leaves
 * the activity open.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class LiveDetailAlertOk implements DialogInterface.OnClickListener {
    final Studio_Train_Live_Status_Detail_Activity activity;

    LiveDetailAlertOk(Studio_Train_Live_Status_Detail_Activity studio_Train_Live_Status_Detail_Activity) {
        this.activity = studio_Train_Live_Status_Detail_Activity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
