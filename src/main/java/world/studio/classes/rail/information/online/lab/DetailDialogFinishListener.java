/*
 * Dialog button handler that ends the detail activity with finish(). The dialog and which
 * arguments are ignored, so any attached button behaves the same.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class DetailDialogFinishListener implements DialogInterface.OnClickListener 
{
	final Studio_Seat_Availability_Detail_Activitty activity;

	DetailDialogFinishListener(Studio_Seat_Availability_Detail_Activitty detailActivity)
	{
		activity=detailActivity;
	}

	public void onClick(DialogInterface dialog, int which) 
	{
		activity.finish();
	}
}
