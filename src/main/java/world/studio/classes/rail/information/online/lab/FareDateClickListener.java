/*
 * Opens a date picker on click, preset to the fare activity's calendar date, and sends the chosen
 * date to that activity's dateSetListener.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class FareDateClickListener implements View.OnClickListener {
    final Studio_Ticket_Fare_Activity activity;

    FareDateClickListener(Studio_Ticket_Fare_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Calendar.MONTH is zero-based, which matches the picker's month argument.
        new DatePickerDialog(activity, activity.dateSetListener, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DATE)).show();
    }
}
