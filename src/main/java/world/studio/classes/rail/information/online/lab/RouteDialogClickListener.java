/*
 * Dialog button handler that finishes Studio_Train_Route_Activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class RouteDialogClickListener implements DialogInterface.OnClickListener {

    private final Studio_Train_Route_Activity activity;
    RouteDialogClickListener(Studio_Train_Route_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, so any button wired to this handler closes the screen.
        activity.finish();
    }

};
