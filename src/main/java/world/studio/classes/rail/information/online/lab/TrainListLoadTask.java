package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

class TrainListLoadTask extends AsyncTask
{
	final Studio_Seat_Availability_Activity _act_;
	
	TrainListLoadTask(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		_act_=seatAvailabilityActivity;
		// Found in the constructor, so the task must be created after the layout is set.
		_act_.trainNumberInput=(AutoCompleteTextView)_act_.findViewById(R.id.trainfare_et_trainno);
	}
	
	ArrayAdapter createTrainAdapter(String[] trainNames) 
	{
		return new ArrayAdapter(_act_,android.R.layout.simple_list_item_1,trainNames);
	}

	protected Void loadTrainNumbers(Void... params) 
	{
		// Runs on the background thread and only stores the array.
		_act_.stationNames = _act_.stationLoader.getTrains();
		return null;
	}
	
	/**
	 * Runs on the main thread. The button, suggestions and saved fields are set up only once the
	 * train list exists.
	 */
	protected void onTrainNumbersLoaded(Void result) 
	{
		super.onPostExecute(result);
		((Button)_act_.findViewById(R.id.trainfare_btn_getfare)).setOnClickListener(new FareSearchClickListener(this));
		_act_.trainNumberInput.setAdapter(createTrainAdapter(_act_.stationNames));
		_act_.trainNumberInput.setOnItemClickListener(new TrainItemClickListener(this));
		_act_.restoreSavedFields();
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
