/*
 * Dialog button handler for the cancelled-trains screen; any click finishes the activity, whatever
 * the dialog or button.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class CancelledAlertOk implements DialogInterface.OnClickListener {
    final Studio_Train_Cancelled activity;

    CancelledAlertOk(Studio_Train_Cancelled studio_Train_Cancelled) {
        this.activity = studio_Train_Cancelled;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
