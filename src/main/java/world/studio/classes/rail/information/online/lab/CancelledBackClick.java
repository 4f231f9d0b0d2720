/*
 * Click handler that sends a tap on whichever view it is attached to through the activity's
 * back-press handling.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class CancelledBackClick implements View.OnClickListener {
    final Studio_Train_Cancelled activity;

    CancelledBackClick(Studio_Train_Cancelled studio_Train_Cancelled) {
        this.activity = studio_Train_Cancelled;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
