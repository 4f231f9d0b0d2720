/*
 * Dialog button handler that finishes the rescheduled-trains activity. Which button fired it makes
 * no difference.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;

class RescheduledDialogListener implements DialogInterface.OnClickListener 
{
	final Studio_Rescheduled_Trains activity;

	RescheduledDialogListener(Studio_Rescheduled_Trains act)
	{
		activity=act;
	}

	public void onClick(DialogInterface dialog,int which) 
	{
		activity.finish();
	}
}
