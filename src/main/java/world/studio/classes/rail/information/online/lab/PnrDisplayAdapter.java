/*
 * Shows the display activity's passengers list in a list view, one row per passenger with serial
 * number, booking status and current status. Count and item lookup read the activity's list on
 * every call, so a null list shows zero rows. Binding a row can also feed that passenger's status
 * into the activity's responseBuffer.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import world.studio.classes.rail.information.online.lab.model.PnrPassengerStatus;

public class PnrDisplayAdapter extends ArrayAdapter
{
	final Studio_PNR_Display display;

	public PnrDisplayAdapter(Studio_PNR_Display dispActivity)
	{
		super(dispActivity, R.layout.itemview_pnr_status,dispActivity.passengers);
		this.display = dispActivity;
			
	}
	public PnrPassengerStatus getStatusItem(int position)
	{
		// A null list gives null here rather than an exception.
		if(display.passengers != null)
		{
			return (PnrPassengerStatus)display.passengers.get(position);
		}
		else
		{
			return null;
		}
	}
	public int getCount() 
	{
		return (display.passengers != null)?display.passengers.size():0;
	}
	public Object getItem(int position) 
	{
		return getStatusItem(position); 
	}
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A recycled row view is reused. A new row is inflated only when none is given, and it is
		// not attached to parent because the list view adds it itself.
		if (convertView == null)
		{
	        convertView = display.getLayoutInflater().inflate(R.layout.itemview_pnr_status, parent, false);
	    }
		
		TextView currentStatusView=(TextView)convertView.findViewById(R.id.currentStatusTxt);  
		TextView bookingStatusView=(TextView)convertView.findViewById(R.id.bookingStatusTxt);
		// This read has no null check. It relies on getCount returning 0 for a null list, so
		// getView is never called then.
		PnrPassengerStatus status = (PnrPassengerStatus)display.passengers.get(position);
		((TextView)convertView.findViewById(R.id.slNOTxt)).setText(status.getSerialNumber()+"");
		bookingStatusView.setText(status.getBookingStatus());
		currentStatusView.setText(status.getCurrentStatus());
		
		// Append each passenger's current status to the response text while the counter lasts
		if(display.passengerLinesLeft > 0 && !display.isLoaded)
		{
			// While passengerLinesLeft is above zero and isLoaded is false, each row appends one
			// line and lowers passengerLinesLeft. For example, passengerLinesLeft 2 yields
			// "Passenger 1: ..." and "Passenger 2: ...".
			display.responseBuffer.append("Passenger "+(position+1)+": ");
			display.responseBuffer.append(status.getCurrentStatus());
			display.responseBuffer.append("\n");
			--display.passengerLinesLeft;
		}
		
		// The buffer only grows when a row is drawn, so passengers scrolled out of view are
		// appended only once they are shown.
		return convertView;
	}

	}
