/*
 * Dialog button listener that finishes the fare detail activity whichever button is pressed,
 * ignoring the dialog and the button index.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class FareDetailDialogFinishListener implements DialogInterface.OnClickListener {
    final Studio_Ticket_Fare_Detail_Activity activity;

    FareDetailDialogFinishListener(Studio_Ticket_Fare_Detail_Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        activity.finish();
    }
}
