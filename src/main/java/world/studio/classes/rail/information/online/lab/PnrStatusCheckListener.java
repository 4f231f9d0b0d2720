/*
 * Starts a PNR status check on the PNR status activity whenever the bound view is clicked.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class PnrStatusCheckListener implements View.OnClickListener 
{
	final Studio_PNR_Status activity;

	PnrStatusCheckListener(Studio_PNR_Status activity)
	{
		this.activity = activity;
	}

	public void onClick(View v) 
	{
		activity.pnrStatusCheck();
	}
}
