/*
 * Dialog button handler whose onClick is empty, so pressing a button bound to it runs no code here
 * and does not finish Studio_Train_Route_Detail_Activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class RouteDetailDialogClickListener implements DialogInterface.OnClickListener {
    private final Studio_Train_Route_Detail_Activity activity;
    RouteDetailDialogClickListener(Studio_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
};
