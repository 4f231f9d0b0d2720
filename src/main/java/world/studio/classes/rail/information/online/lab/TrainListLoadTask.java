/*
 * Loads train names off the UI thread via stationLoader. On the UI thread it then wires the search
 * button, the train input's suggestions and item-click handler, and finally calls
 * restoreSavedFields. The constructor looks up the train input, so it is set before the task runs.
 * The listeners get this task and reach the activity through it.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

class TrainListLoadTask extends AsyncTask
{
	final Studio_Seat_Availability_Activity activity;
	
	TrainListLoadTask(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		activity=seatAvailabilityActivity;
		activity.trainNumberInput=(AutoCompleteTextView)activity.findViewById(R.id.trainfare_et_trainno);
	}
	
	ArrayAdapter createTrainAdapter(String[] trainNames) 
	{
		return new ArrayAdapter(activity,android.R.layout.simple_list_item_1,trainNames);
	}

	protected Void loadTrainNumbers(Void... params) 
	{
		activity.trainNames = activity.stationLoader.getTrains();
		return null;
	}
	
	protected void onTrainNumbersLoaded(Void result) 
	{
		super.onPostExecute(result);
		((Button)activity.findViewById(R.id.trainfare_btn_getfare)).setOnClickListener(new FareSearchClickListener(this));
		activity.trainNumberInput.setAdapter(createTrainAdapter(activity.trainNames));
		activity.trainNumberInput.setOnItemClickListener(new TrainItemClickListener(this));
		// Saved fields are restored last, after the train suggestions are in place.
		activity.restoreSavedFields();
	}

	protected Object doInBackground(Object... params) 
	{
		return loadTrainNumbers((Void[])params);
	}

	@Override
	protected void onPostExecute(Object result) 
	{
		onTrainNumbersLoaded((Void)result);
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
	}
}
