package world.studio.classes.rail.information.online.lab;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler
{
	final MainActivity _act_;

	MainHandler(MainActivity act)
	{
		_act_=act;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			// Message 0 pushes the item list to the screen. An empty list is left untouched.
			case 0:
				if(_act_.shuffledTrains.size() > 0)
				{
					_act_.updateItemList(_act_.shuffledTrains);
				}
				break;
		}	
	}
}
