/*
 * Worker-thread job that loads the activity's moreAppList and copies it into shuffledMoreAppList
 * in random order. It then posts message 1 to the activity's handler, or 99 if anything throws.
 * The raw AsyncTask overrides forward to shuffleInBackground and deliverResult. deliverResult
 * calls only the base onPostExecute, which does nothing, so the null result is dropped.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import world.studio.classes.rail.information.online.lab.utils.TrainInfo;

class ShuffleLiveTrainsTask
        extends AsyncTask {
    ShuffleLiveTrainsTask(Studio_Back_Activity activity) {
        this.activity = activity;
    }

    protected void deliverResult(Void result) {
        super.onPostExecute(result);
    }

    protected Void shuffleInBackground(Void[] params) {
        try {
            activity.loadMoreAppList();
            if (activity.moreAppList.size() > 0) {
                Random random = new Random();
                // Both lists are replaced rather than cleared on each run. With an empty
                // moreAppList neither is touched, so shuffledMoreAppList keeps whatever an earlier
                // run left.
                activity.shuffledMoreAppList = new ArrayList(activity.moreAppList.size());
                activity.usedMoreAppIndexes = new ArrayList(activity.moreAppList.size());
                int i = 0;
                // draw random indexes until every entry has been copied once, giving a shuffled list
                do {
                    if (i >= activity.moreAppList.size())
                        break;
                    // A repeated index is simply redrawn, and i counts only new ones. For n
                    // entries this takes about n times the n-th harmonic number of draws on
                    // average; four entries need about 4 × (1 + 1/2 + 1/3 + 1/4) ≈ 8.3.
                    int j = random.nextInt(activity.moreAppList.size());
                    if (!activity.usedMoreAppIndexes.contains(Integer.valueOf(j))) {
                        activity.usedMoreAppIndexes.add(Integer.valueOf(j));
                        TrainInfo trainInfo = activity.moreAppList.get(j);
                        activity.shuffledMoreAppList.add(trainInfo);
                        i++;
                    } else
                    if (!activity.usedMoreAppIndexes.contains(Integer.valueOf(j))) {
                        activity.usedMoreAppIndexes.add(Integer.valueOf(j));
                        TrainInfo trainInfo1 = activity.moreAppList.get(j);
                        activity.shuffledMoreAppList.add(trainInfo1);
                        i++;
                    }
                } while (true);
            }
            // Posted after the shuffled list is complete, so the handler's size check sees the
            // full list.
            activity.handler.sendMessage(activity.handler.obtainMessage(1));
        }
        catch (Exception exception) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return shuffleInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        deliverResult((Void) obj);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    final Studio_Back_Activity activity;
}
