package world.studio.classes.rail.information.online.lab;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the PNR status screen.
 */
class PnrStatusAdListener extends AdListener 
{
	final Studio_PNR_Status _act_;

	PnrStatusAdListener(Studio_PNR_Status act_)
	{
		_act_ = act_;
	}
	
	@Override
	public void onAdClosed() 
	{
		// Passes the status URL and PNR number on, then finishes this screen so back skips it.
		Intent dispIntent = new Intent(_act_, Studio_PNR_Display.class);
		dispIntent.putExtra("url", _act_.statusUrl);
		dispIntent.putExtra("pnr", _act_.pnrNumber);
		_act_.startActivity(dispIntent);
		_act_.finish();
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
