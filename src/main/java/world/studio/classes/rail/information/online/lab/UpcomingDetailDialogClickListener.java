/*
 * Dialog button handler whose onClick is empty, so pressing a button bound to it runs no code here
 * and does not finish Studio_Upcoming_Train_Detail_Activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class UpcomingDetailDialogClickListener implements DialogInterface.OnClickListener {
    private final Studio_Upcoming_Train_Detail_Activity activity;
    UpcomingDetailDialogClickListener(Studio_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
};
