/*
 * Dialog button handler that finishes Studio_Upcoming_Train_Activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class UpcomingDialogListener implements DialogInterface.OnClickListener {

    private final Studio_Upcoming_Train_Activity activity;
    UpcomingDialogListener(Studio_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button given this listener closes the screen.
        activity.finish();
    }
}
