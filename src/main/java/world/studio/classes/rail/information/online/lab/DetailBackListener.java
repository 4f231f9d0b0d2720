package world.studio.classes.rail.information.online.lab;

import android.view.View;

/**
 * Back button on the detail screen.
 */
class DetailBackListener implements View.OnClickListener 
{
	final Studio_Seat_Availability_Detail_Activitty _act_;

	DetailBackListener(Studio_Seat_Availability_Detail_Activitty detailActivity)
	{
		_act_=detailActivity;
	}

	public void onClick(View v) 
	{
		_act_.onBackPressed();
	}
}
