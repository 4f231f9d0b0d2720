/*
 * Worker-thread job for the main list: it calls loadAppList and fills shuffledAppList with the
 * same entries in random order. It then posts message 0 to the activity's handler, or 99 if
 * anything throws. doInBackground and onPostExecute adapt the raw AsyncTask signatures to the
 * typed shuffleInBackground and deliverResult.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import world.studio.classes.rail.information.online.lab.utils.TrainInfo;

class ShuffleTrainsTask
        extends AsyncTask {
    ShuffleTrainsTask(Studio_Back_Activity activity) {
        this.activity = activity;
    }

    protected void deliverResult(Void result) {
        super.onPostExecute(result);
    }

    protected Void shuffleInBackground(Void[] params) {
        try {
            activity.loadAppList();
            if (activity.appList.size() > 0) {
                Random random = new Random();
                activity.shuffledAppList = new ArrayList(activity.appList.size());
                // usedAppIndexes records which positions of appList have been copied. contains on
                // it is a linear scan, so each draw compares against up to n stored indexes.
                activity.usedAppIndexes = new ArrayList(activity.appList.size());
                int i = 0;
                // draw random indexes until every entry has been copied once, giving a shuffled list
                do {
                    if (i >= activity.appList.size())
                        break;
                    // nextInt(size) returns 0 to size - 1, so j is always a valid index. For
                    // entries a, b, c, the draws 2, 2, 0, 1 give c, a, b, with the second 2
                    // rejected.
                    int j = random.nextInt(activity.appList.size());
                    if (!activity.usedAppIndexes.contains(Integer.valueOf(j))) {
                        activity.usedAppIndexes.add(Integer.valueOf(j));
                        TrainInfo trainInfo = activity.appList.get(j);
                        activity.shuffledAppList.add(trainInfo);
                        i++;
                    } else
                    if (!activity.usedAppIndexes.contains(Integer.valueOf(j))) {
                        activity.usedAppIndexes.add(Integer.valueOf(j));
                        TrainInfo trainInfo1 = activity.appList.get(j);
                        activity.shuffledAppList.add(trainInfo1);
                        i++;
                    }
                } while (true);
            }
            // Message 0 is posted even when appList was empty. The handler shows shuffledAppList
            // only when it is non-empty.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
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
