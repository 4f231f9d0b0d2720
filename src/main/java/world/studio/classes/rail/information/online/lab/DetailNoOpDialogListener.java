/*
 * Dialog button handler tied to the detail activity. Its onClick has an empty body, so pressing
 * the button runs no code of its own.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class DetailNoOpDialogListener implements DialogInterface.OnClickListener 
{
	final Studio_Seat_Availability_Detail_Activitty activity;

	DetailNoOpDialogListener(Studio_Seat_Availability_Detail_Activitty detailActivity)
	{
		activity=detailActivity;
	}

	public void onClick(DialogInterface dialog, int which) 
	{
		
	}
	
	
}
