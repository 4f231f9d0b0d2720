/*
 * Stores the picked date into the activity's calendar. The date is accepted if the calendar is
 * later than now or formats the same as today under dateFormat. Otherwise an alert is shown and
 * the date field is not updated.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

 class TravelDateSetListener implements DatePickerDialog.OnDateSetListener
 {
	final Studio_Seat_Availability_Activity activity;
	TravelDateSetListener(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		activity=seatAvailabilityActivity;
	}

	public void onDateSet(DatePicker view,int year,int monthOfYear,int dayOfMonth) 
	{
		activity.calendar.set(Calendar.YEAR, year);
		activity.calendar.set(Calendar.MONTH, monthOfYear);
		// The calendar keeps its existing time-of-day fields, so only the date changes.
		activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		
		Calendar cal = Calendar.getInstance();
		String currentDate=activity.dateFormat.format(cal.getTime());
		String selectedDate=activity.dateFormat.format(activity.calendar.getTime());
		
		// after compares full instants, including time of day. A date picked for today can
		// therefore come out earlier than now, which is why the formatted strings are also
		// compared.
		boolean futureDateFlag=activity.calendar.after(cal);
		if(!futureDateFlag&&!currentDate.equals(selectedDate))
		{
			// On rejection the calendar already holds the past date, but updateDateField is not
			// called, so the field keeps its old text.
			RailwayApplication.showAlert("Invalid Date", "Sorry,Date cannot be the past date !!!", activity);
			return;
		}
		else
		{
			activity.updateDateField();
		}

	}
}
