/*
 * Accepts station text only if it exactly matches an entry of the activity's stationNames.
 * Otherwise the field text is replaced with "invalid Station".
 */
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
		// stationNames holds the getStations result and is sorted in place before the search.
		Arrays.sort(activity.stationNames);
		// The match is exact and case-sensitive, so a partly typed or differently cased name
		// fails.
		boolean flag = (Arrays.binarySearch(activity.stationNames,text.toString())>=0);
    	return flag;
    }
	public CharSequence fixText(CharSequence invalidText) 
    {
		return "invalid Station";
    }
}
