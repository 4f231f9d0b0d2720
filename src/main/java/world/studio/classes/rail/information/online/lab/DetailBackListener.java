/*
 * Makes a button click on the detail screen run the activity's back-press handling, as the back
 * key does.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class DetailBackListener implements View.OnClickListener 
{
	final Studio_Seat_Availability_Detail_Activitty activity;

	DetailBackListener(Studio_Seat_Availability_Detail_Activitty detailActivity)
	{
		activity=detailActivity;
	}

	public void onClick(View v) 
	{
		activity.onBackPressed();
	}
}
