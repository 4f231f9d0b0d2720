package world.studio.classes.rail.information.online.lab;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class StationValidator implements AutoCompleteTextView.Validator  
{
	final Studio_Seat_Availability_Activity activity;

	StationValidator(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		activity=seatAvailabilityActivity;
	}

	public boolean isValid(CharSequence text)
	{
		// trainNames holds the getStations result and is sorted in place before the search.
		Arrays.sort(activity.trainNames);
		boolean flag = (Arrays.binarySearch(activity.trainNames,text.toString())>=0);
    	return flag;
    }
	public CharSequence fixText(CharSequence invalidText) 
    {
		return "invalid Station";
    }
}
