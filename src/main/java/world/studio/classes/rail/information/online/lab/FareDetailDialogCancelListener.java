/*
 * Dialog button listener for the fare detail screen whose onClick is empty, so pressing it runs no
 * code of its own and leaves the activity open.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class FareDetailDialogCancelListener implements DialogInterface.OnClickListener {
    final Studio_Ticket_Fare_Detail_Activity activity;

    FareDetailDialogCancelListener(Studio_Ticket_Fare_Detail_Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {

    }
}
