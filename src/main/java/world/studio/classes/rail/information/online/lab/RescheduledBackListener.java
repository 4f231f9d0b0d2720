package world.studio.classes.rail.information.online.lab;

import android.view.View;

/**
 * Back button on the rescheduled trains screen.
 */
class RescheduledBackListener implements View.OnClickListener 
{
	final Studio_Rescheduled_Trains _act_;

	RescheduledBackListener(Studio_Rescheduled_Trains act)
	{
		_act_=act;
	}

	public void onClick(View v) 
	{
		_act_.onBackPressed();
	}
}
