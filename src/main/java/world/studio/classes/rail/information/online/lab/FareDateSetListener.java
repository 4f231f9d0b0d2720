/*
 * Checks a date picked on the fare screen. It writes year, month and day into the activity's
 * shared calendar, then either shows an "Invalid Date" alert or calls updateDateField.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

class FareDateSetListener implements DatePickerDialog.OnDateSetListener {
    final Studio_Ticket_Fare_Activity activity;

    FareDateSetListener(Studio_Ticket_Fare_Activity activity){
        this.activity=activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month,
                          int day) {
            // The calendar changes before the check, so a rejected date stays in it and presets
            // the next picker.
            activity.calendar.set(Calendar.YEAR, year);
            activity.calendar.set(Calendar.MONTH, month);
            activity.calendar.set(Calendar.DATE, day);
            // Comparing dateFormat strings lets today's date pass, even when its time of day lies
            // before now.
            String strdate=activity.dateFormat.format(activity.calendar.getTime());
            Calendar c=Calendar.getInstance();
            // A date before now is only accepted when it is today
            if(!activity.calendar.after(c) && !strdate.equals(activity.dateFormat.format(c.getTime()))){
                RailwayApplication.showAlert("Invalid Date", "Sorry,Date cannot be the past date !!!",activity);
            }
            else {
                activity.updateDateField();
            }
    }
}
