package world.studio.classes.rail.information.online.lab;

import android.view.View;

/**
 * Back button on the PNR status screen. It acts like the system back key.
 */
class PnrStatusBackListener implements View.OnClickListener 
{
	final Studio_PNR_Status _act_;

	PnrStatusBackListener(Studio_PNR_Status act_)
	{
		_act_ = act_;
	}

	public void onClick(View v) 
	{
		_act_.onBackPressed();
	}
	
}
