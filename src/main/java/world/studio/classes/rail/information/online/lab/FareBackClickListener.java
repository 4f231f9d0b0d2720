/*
 * Sends a click on its view to the fare activity's onBackPressed, making the control act like the
 * system back key.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class FareBackClickListener implements View.OnClickListener {
    final Studio_Ticket_Fare_Activity activity;

    FareBackClickListener(Studio_Ticket_Fare_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
