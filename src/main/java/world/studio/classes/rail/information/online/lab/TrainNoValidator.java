package world.studio.classes.rail.information.online.lab;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class TrainNoValidator implements AutoCompleteTextView.Validator  
{
	final Studio_Seat_Availability_Activity _act_;

	TrainNoValidator(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		_act_=seatAvailabilityActivity;
	}

	public boolean isValid(CharSequence text)
	{
		// stationNames holds the getTrains result. binarySearch needs it sorted, so it is sorted
		// in place on each call.
		Arrays.sort(_act_.stationNames);
		boolean flag = (Arrays.binarySearch(_act_.stationNames,text.toString())>=0);
		if(flag)
		{
			// The train number is the part before the first line break
			String trainNoName=text.toString();
			// For example "12345\nName" gives "12345".
			String  trainNo=trainNoName.substring(0,trainNoName.indexOf('\n')).trim();
			// A valid entry starts loading its stations.
			StationListLoadTask task = new StationListLoadTask(_act_,trainNo);
			task.execute(new Void[0]);	
		}
		return flag;
    }
	public CharSequence fixText(CharSequence invalidText) 
    {
		return "invalid Train";
    }
}
