/*
 * Notice-dialog button handler for the live status detail screen; pressing it finishes the
 * activity, ignoring which dialog or button raised the click.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class LiveDetailNoticeOk implements DialogInterface.OnClickListener {
    final Studio_Train_Live_Status_Detail_Activity activity;

    LiveDetailNoticeOk(Studio_Train_Live_Status_Detail_Activity studio_Train_Live_Status_Detail_Activity) {
        this.activity = studio_Train_Live_Status_Detail_Activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
