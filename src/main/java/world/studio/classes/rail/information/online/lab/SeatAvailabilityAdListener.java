/*
 * Finishes the seat-availability activity once the ad is closed. The ad-loaded and load-failure
 * callbacks are left empty.
 */
package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class SeatAvailabilityAdListener extends AdListener 
{
	final Studio_Seat_Availability_Activity activity;

	SeatAvailabilityAdListener(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		activity=seatAvailabilityActivity;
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
