/*
 * Finishes the rescheduled-trains activity when the ad is closed. The loaded and failed-to-load
 * callbacks have empty bodies.
 */
package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class RescheduledAdListener extends AdListener 
{
	final Studio_Rescheduled_Trains activity;

	RescheduledAdListener(Studio_Rescheduled_Trains act)
	{
		activity=act;
	}
	
	@Override
	public void onAdLoaded() 
	{
		
	}

	@Override
	public void onAdFailedToLoad(int errorCode) 
	{
		
	}

	@Override
	public void onAdClosed() 
	{
		activity.finish();
	}

}
