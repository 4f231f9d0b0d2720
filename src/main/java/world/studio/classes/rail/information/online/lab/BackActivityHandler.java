/*
 * Turns the shuffle tasks' messages into list display on the handler's thread. What 0 shows
 * shuffledAppList and what 1 shows shuffledMoreAppList, each only when that list is non-empty.
 */
package world.studio.classes.rail.information.online.lab;

import android.os.Handler;
import android.os.Message;

class BackActivityHandler extends Handler {
    final Studio_Back_Activity activity;

    BackActivityHandler(Studio_Back_Activity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        // Other codes fall through and do nothing, including the 99 posted when a task throws.
        switch (message.what) {
            case 0:
                if (activity.shuffledAppList.size() > 0) {
                    Studio_Back_Activity.showAppList(activity, activity.shuffledAppList);
                }
                break;
            case 1:
                if (activity.shuffledMoreAppList.size() > 0) {
                    Studio_Back_Activity.showMoreAppList(activity, activity.shuffledMoreAppList);
                }
                break;
        }
    }
}
