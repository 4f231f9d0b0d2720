package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class DetailDialogFinishListener implements DialogInterface.OnClickListener 
{
	final Studio_Seat_Availability_Detail_Activitty _act_;

	DetailDialogFinishListener(Studio_Seat_Availability_Detail_Activitty detailActivity)
	{
		_act_=detailActivity;
	}

	public void onClick(DialogInterface dialog, int which) 
	{
		// Closes the detail screen.
		_act_.finish();
	}
}
