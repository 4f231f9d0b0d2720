package world.studio.classes.rail.information.online.lab;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener 
{
	final Studio_Seat_Availability_Activity _act_;

	DatePickerClickListener(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		_act_=seatAvailabilityActivity;
	}

	public void onClick(View view) 
	{
		// The picker opens on the date held in calendar. Months are zero-based, as in Calendar.
		new DatePickerDialog(_act_,_act_.dateSetListener,
				_act_.calendar.get(Calendar.YEAR),
				_act_.calendar.get(Calendar.MONTH),
				_act_.calendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
