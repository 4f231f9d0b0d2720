/*
 * Opens a date picker preset to the year, month and day in the activity's calendar. The date the
 * user picks goes to the activity's dateSetListener.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener 
{
	final Studio_Seat_Availability_Activity activity;

	DatePickerClickListener(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		activity=seatAvailabilityActivity;
	}

	public void onClick(View view) 
	{
		new DatePickerDialog(activity,activity.dateSetListener,
				activity.calendar.get(Calendar.YEAR),
				activity.calendar.get(Calendar.MONTH),
				activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
