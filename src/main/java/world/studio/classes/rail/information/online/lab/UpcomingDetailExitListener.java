/*
 * Dialog button handler that finishes Studio_Upcoming_Train_Detail_Activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class UpcomingDetailExitListener implements DialogInterface.OnClickListener {
    private final Studio_Upcoming_Train_Detail_Activity activity;
    UpcomingDetailExitListener(Studio_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which value is not read, so every button wired to this handler ends the screen
        // alike.
        activity.finish();
    }

};
