/*
 * Background task that has MainActivity rebuild its trainList and then fills shuffledTrains and
 * shuffledIndexes with a random permutation of it. It then signals the activity's handler. The
 * lists are written to activity fields from the worker thread, and completion is reported only
 * through the handler message, not through onPostExecute.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import world.studio.classes.rail.information.online.lab.utils.TrainInfo;

class TrainShuffleTask extends AsyncTask<Void, Void, Void>
{
	final MainActivity activity;

	TrainShuffleTask(MainActivity activity)
	{
		this.activity = activity;
	}

	protected Void loadTrains(Void... params)
	{
		try
		{
			activity.prepareTrains();

			if (activity.trainList.size() > 0)
			{
				Random r = new Random();
				int randomInt = 0;
				activity.shuffledTrains = new ArrayList<TrainInfo>(activity.trainList.size());
				activity.shuffledIndexes = new ArrayList<Integer>(activity.trainList.size());
				int i = 0;

				// Indexes are drawn by rejection: a repeated draw is discarded without advancing
				// i. For example, with size 3, draws 2, 2, 0, 1 give indexes [2, 0, 1], and the
				// loop ends once all three are taken.
				while( i < activity.trainList.size() )
				{
					// generate unique index values
					randomInt = r.nextInt( activity.trainList.size());
					if(  activity.shuffledIndexes.contains( randomInt) )
					{
						if( activity.shuffledIndexes.contains( randomInt ))
							continue;
					}
					else
					{
						activity.shuffledIndexes.add(randomInt );
						TrainInfo appTrained = activity.trainList.get(randomInt);
						activity.shuffledTrains.add(appTrained);
						i++;
					}
				}
			}

			// Message 0 is sent even when trainList is empty, in which case the shuffled lists are
			// left as they were.
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		}
		catch (Exception ex)
		{
			// Any exception during preparation or shuffling is reported as message 99 instead of
			// 0.
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}
		return null;
	}

	protected void finishLoading(Void result)
	{
		// Only defers to AsyncTask's default post-execute, which does no extra work here.
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		return loadTrains(params);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result)
	{
		finishLoading(result);
	}

}
