package world.studio.classes.rail.information.online.lab;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class TrainNoValidator implements AutoCompleteTextView.Validator  
{
	final Studio_Seat_Availability_Activity activity;

	TrainNoValidator(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		activity=seatAvailabilityActivity;
	}

	public boolean isValid(CharSequence text)
	{
		// trainNames holds the getTrains result. binarySearch needs it sorted, so it is sorted
		// in place on each call.
		Arrays.sort(activity.trainNames);
		boolean flag = (Arrays.binarySearch(activity.trainNames,text.toString())>=0);
		if(flag)
		{
			// The train number is the part before the first line break
			String trainNoName=text.toString();
			// For example "12345\nName" gives "12345".
			String  trainNo=trainNoName.substring(0,trainNoName.indexOf('\n')).trim();
			// A valid entry starts loading its stations.
			StationListLoadTask task = new StationListLoadTask(activity,trainNo);
			task.execute(new Void[0]);	
		}
		return flag;
    }
	public CharSequence fixText(CharSequence invalidText) 
    {
		return "invalid Train";
    }
}
