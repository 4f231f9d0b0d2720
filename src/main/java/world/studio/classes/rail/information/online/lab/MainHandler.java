/*
 * Reacts only to messages with what equal to 0. It hands the activity's shuffledTrains to
 * updateItemList, but skips an empty list. Other message codes are ignored.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler
{
	final MainActivity activity;

	MainHandler(MainActivity act)
	{
		activity=act;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			case 0:
				if(activity.shuffledTrains.size() > 0)
				{
					activity.updateItemList(activity.shuffledTrains);
				}
				break;
		}	
	}
}
