/*
 * Dialog button handler that finishes Studio_Train_Route_Detail_Activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class RouteDetailCloseListener implements DialogInterface.OnClickListener {
    private final Studio_Train_Route_Detail_Activity activity;
    RouteDetailCloseListener(Studio_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button bound to this listener closes the screen.
        activity.finish();
    }

};
