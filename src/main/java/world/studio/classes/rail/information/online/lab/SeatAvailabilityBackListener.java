/*
 * Button click handler that runs the seat-availability activity's back-press handling, as the
 * system back key does.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class SeatAvailabilityBackListener implements View.OnClickListener 
{
	final Studio_Seat_Availability_Activity activity;

	SeatAvailabilityBackListener(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		activity=seatAvailabilityActivity;
	}

	public void onClick(View v) 
	{
		activity.onBackPressed();
	}
}
