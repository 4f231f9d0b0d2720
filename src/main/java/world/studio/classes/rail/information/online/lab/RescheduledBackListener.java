/*
 * Button click handler that runs the rescheduled-trains activity's back-press handling.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class RescheduledBackListener implements View.OnClickListener 
{
	final Studio_Rescheduled_Trains activity;

	RescheduledBackListener(Studio_Rescheduled_Trains act)
	{
		activity=act;
	}

	public void onClick(View v) 
	{
		activity.onBackPressed();
	}
}
