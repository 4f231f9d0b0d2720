package world.studio.classes.rail.information.online.lab;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class StationValidator implements AutoCompleteTextView.Validator  
{
	final Studio_Seat_Availability_Activity _act_;

	StationValidator(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		_act_=seatAvailabilityActivity;
	}

	public boolean isValid(CharSequence text)
	{
		// trainNames holds the getStations result and is sorted in place before the search.
		Arrays.sort(_act_.trainNames);
		boolean flag = (Arrays.binarySearch(_act_.trainNames,text.toString())>=0);
    	return flag;
    }
	public CharSequence fixText(CharSequence invalidText) 
    {
		return "invalid Station";
    }
}
