package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class RescheduledAdListener extends AdListener 
{
	final Studio_Rescheduled_Trains _act_;

	RescheduledAdListener(Studio_Rescheduled_Trains act)
	{
		_act_=act;
	}
	
	@Override
	public void onAdLoaded() 
	{
		
	}

	@Override
	public void onAdFailedToLoad(int errorCode) 
	{
		
	}

	/**
	 * Closes the screen.
	 */
	@Override
	public void onAdClosed() 
	{
		_act_.finish();
	}

}
