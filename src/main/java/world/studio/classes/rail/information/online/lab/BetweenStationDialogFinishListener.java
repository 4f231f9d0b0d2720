/*
 * Dialog button listener that finishes the between-station activity whichever button is pressed,
 * ignoring the dialog and the button index.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class BetweenStationDialogFinishListener implements DialogInterface.OnClickListener {
    final Studio_Train_Between_Station_Activity activity;

    BetweenStationDialogFinishListener(Studio_Train_Between_Station_Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        activity.finish();
    }
}
