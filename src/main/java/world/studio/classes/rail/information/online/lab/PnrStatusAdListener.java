/*
 * Ad listener for the PNR status screen. When the ad is closed, it opens the PNR display activity
 * with the activity's statusUrl and pnrNumber as extras, then finishes the status activity. The
 * load and load-failure callbacks are empty.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class PnrStatusAdListener extends AdListener 
{
	final Studio_PNR_Status activity;

	PnrStatusAdListener(Studio_PNR_Status activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() 
	{
		Intent dispIntent = new Intent(activity, Studio_PNR_Display.class);
		dispIntent.putExtra("url", activity.statusUrl);
		dispIntent.putExtra("pnr", activity.pnrNumber);
		activity.startActivity(dispIntent);
		activity.finish();
	}

	@Override
	public void onAdLoaded() 
	{
		
	}

	@Override
	public void onAdFailedToLoad(int ad) 
	{
		
	}
}
