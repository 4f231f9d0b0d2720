/*
 * Click handler bound to a MainActivity that opens the Studio_Rescheduled_Trains screen and then
 * asks StartAppAd to show an ad over that same activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class RescheduledTrainsClickListener implements View.OnClickListener
{
	final MainActivity activity;

	RescheduledTrainsClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.startActivity(new Intent(activity, Studio_Rescheduled_Trains.class));
		StartAppAd.showAd(activity);
	}
}
