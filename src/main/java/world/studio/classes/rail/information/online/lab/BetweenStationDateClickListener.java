/*
 * Opens a date picker on click, preset to the between-station activity's calendar date, and sends
 * the chosen date to the activity's dateSetListener.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class BetweenStationDateClickListener implements View.OnClickListener {
    final Studio_Train_Between_Station_Activity activity;

    BetweenStationDateClickListener(Studio_Train_Between_Station_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is needed.
        new DatePickerDialog(activity, activity.dateSetListener, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DATE)).show();
    }
}
