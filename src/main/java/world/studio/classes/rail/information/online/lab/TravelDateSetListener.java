package world.studio.classes.rail.information.online.lab;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

 class TravelDateSetListener implements DatePickerDialog.OnDateSetListener
 {
	final Studio_Seat_Availability_Activity _act_;
	TravelDateSetListener(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		_act_=seatAvailabilityActivity;
	}

	/**
	 * The picked date is stored in calendar before validation, so a rejected date stays there.
	 */
	public void onDateSet(DatePicker view,int year,int monthOfYear,int dayOfMonth) 
	{
		_act_.calendar.set(Calendar.YEAR, year);
		_act_.calendar.set(Calendar.MONTH, monthOfYear);
		_act_.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		
		Calendar cal = Calendar.getInstance();
		String currentDate=_act_.dateFormat.format(cal.getTime());
		String selectedDate=_act_.dateFormat.format(_act_.calendar.getTime());
		
		// calendar keeps its time of day, so today can compare as not after now. The formatted
		// strings are compared so today is still accepted.
		boolean futureDateFlag=_act_.calendar.after(cal);
		if(!futureDateFlag&&!currentDate.equals(selectedDate))
		{
			RailwayApplication.showAlert("Invalid Date", "Sorry,Date cannot be the past date !!!", _act_);
			return;
		}
		else
		{
			_act_.updateDateField();
		}

	}
}
