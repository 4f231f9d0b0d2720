/*
 * Button click handler that runs the PNR status activity's back-press handling.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class PnrStatusBackListener implements View.OnClickListener 
{
	final Studio_PNR_Status activity;

	PnrStatusBackListener(Studio_PNR_Status activity)
	{
		this.activity = activity;
	}

	public void onClick(View v) 
	{
		activity.onBackPressed();
	}
	
}
