/*
 * Dialog button handler that finishes Studio_Upcoming_Train_Detail_Activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class UpcomingDetailCloseListener implements DialogInterface.OnClickListener {
    private final Studio_Upcoming_Train_Detail_Activity activity;
    UpcomingDetailCloseListener(Studio_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored, so any button bound to this listener closes
        // the screen.
        activity.finish();
    }

};
