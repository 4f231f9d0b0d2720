/*
 * Removes focus from the train-number input when a suggestion is picked, reaching the activity
 * through the TrainListLoadTask2 that created this listener.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;
import android.widget.AdapterView;

class TrainItemClickListener2 implements AdapterView.OnItemClickListener {
    final TrainListLoadTask2 task;

    TrainItemClickListener2(TrainListLoadTask2 task) {
        this.task = task;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        task.activity.trainNumberInput.clearFocus();
    }

}
