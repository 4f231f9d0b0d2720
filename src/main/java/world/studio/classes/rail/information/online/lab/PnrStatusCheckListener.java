package world.studio.classes.rail.information.online.lab;

import android.view.View;

/**
 * Runs the activity's PNR status check when the button is clicked.
 */
class PnrStatusCheckListener implements View.OnClickListener 
{
	final Studio_PNR_Status _act_;

	PnrStatusCheckListener(Studio_PNR_Status act_)
	{
		_act_ = act_;
	}

	public void onClick(View v) 
	{
		_act_.pnrStatusCheck();
	}
}
