/*
 * Fetches the rescheduled-trains response in the background from the first argument passed to
 * execute, then handles it on the UI thread. A progress dialog and a hidden list cover the fetch,
 * and the dialog is dismissed before the result is checked. A null result or text containing
 * "Connection Error:" gives an alert. Any other text is parsed into the activity's trains list,
 * and the list is shown if the parse gave a non-null result.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import world.studio.classes.rail.information.online.lab.model.RescheduledTrain;
import world.studio.classes.rail.information.online.lab.parser.RescheduledTrainsParser;
import world.studio.classes.rail.information.online.lab.utils.NetworkFetcher;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

public class RescheduledTrainsTask extends AsyncTask 
{
	final Studio_Rescheduled_Trains activity;
	
	public RescheduledTrainsTask(Studio_Rescheduled_Trains act)
	{
		activity=act;
	}
	
	protected String fetchResponse(String... uri) 
	{
		String responseString=null;
		try 
		{
			// An IOException is printed and swallowed, leaving null. handleResponse reports null
			// as the server being busy.
			responseString = NetworkFetcher.fetch(uri[0]);
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return responseString;
	}
	
	protected void handleResponse(String result)
	{
		// onPostExecute delegates here, so the super call is made from this method.
		super.onPostExecute(result);
		RailwayApplication.dismissProgressDialog();
		if(result==null)
		{
			activity.showAlertDialog("Server Not Responding","Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
		}
		else if(result.contains("Connection Error:"))
		{
			activity.showAlertDialog("Error",result, "Ok");	
		}
		else
		{
			activity.trains=RescheduledTrainsParser.parseRescheduledTrains(result);
			// responseCode is a static field set by the parser. Code 204 alerts but still fills the
			// list when trains is non-null. Codes above 400 alert and stop.
			if(RescheduledTrain.responseCode == 204)
			{
				activity.showAlertDialog("Server Not Responding","Sorry, Server is Busy !!!\nTry Again later after Some time !!!", "Ok");
			}
			else if(RescheduledTrain.responseCode > 400)
			{
				activity.showAlertDialog("Server Not Responding","Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
				return;
			}	
			// If the parse gives null, the list and content layout stay in the state onPreExecute
			// left them.
			if(activity.trains!=null)
			{
				showResultViews();
				activity.trainListView.setAdapter(new RescheduledTrainAdapter(activity));
			}
			
		}
	}
	
	private void showResultViews()
	{
		activity.trainListView.setVisibility(View.VISIBLE);
		activity.contentLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected Object doInBackground(Object... params)
	{
		// The first element of params is used as the URL.
		return fetchResponse((String[])params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		handleResponse((String)result);
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		RailwayApplication.showProgressDialog(activity, "Loading", "Please wait...\nConnecting To Server..");
		// The list stays hidden until a successful parse makes it visible again.
		activity.trainListView.setVisibility(View.INVISIBLE);	
	}
}
