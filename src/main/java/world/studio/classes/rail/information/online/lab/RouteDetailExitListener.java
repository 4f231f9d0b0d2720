/*
 * Dialog button handler that finishes Studio_Train_Route_Detail_Activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class RouteDetailExitListener implements DialogInterface.OnClickListener {
    private final Studio_Train_Route_Detail_Activity activity;
    RouteDetailExitListener(Studio_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor which is read, so any button bound to it ends the screen.
        activity.finish();
    }

};
