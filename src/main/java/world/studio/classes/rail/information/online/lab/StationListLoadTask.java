/*
 * Loads the station list off the UI thread through the activity's stationLoader. Back on the UI
 * thread, it gives the to-station and from-station inputs one shared adapter over that array.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class StationListLoadTask extends AsyncTask
{
	final Studio_Seat_Availability_Activity activity;
	private String trainNo="";

	public StationListLoadTask(Studio_Seat_Availability_Activity seatAvailabilityActivity,String trainNo)
	{
		activity=seatAvailabilityActivity;
		this.trainNo=trainNo;
	}
	
	ArrayAdapter createStationAdapter(String[] stationNames) 
	{
		return new ArrayAdapter(activity,android.R.layout.simple_list_item_1,stationNames);
	}

	/**
	 * Runs on the background thread. It returns null because the result travels through the
	 * activity field, not the return value.
	 */
	protected Void loadStations(Void... params) 
	{
		// Stored in stationNames, which StationValidator searches.
		activity.stationNames = activity.stationLoader.getStations();
		return null;
	}
	
	protected void onStationsLoaded(Void result) 
	{
		super.onPostExecute(result);
		// This runs after doInBackground, so stationNames is already filled. Both inputs use the
		// same adapter instance.
		ArrayAdapter<String> stationAdapter = new ArrayAdapter<String>(activity,R.layout.simple_spinner_item,activity.stationNames);
		activity.toStationInput.setAdapter(stationAdapter);
		activity.fromStationInput.setAdapter(stationAdapter);
	}

	protected Object doInBackground(Object... params) 
	{
		return loadStations((Void[])params);
	}

	@Override
	protected void onPostExecute(Object result) 
	{
		onStationsLoaded((Void)result);
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
	}
}
