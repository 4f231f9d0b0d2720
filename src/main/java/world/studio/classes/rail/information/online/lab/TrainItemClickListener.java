/*
 * When a train suggestion is picked from the dropdown, clears focus from the train-number input.
 * The field loses focus right after a pick.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;
import android.widget.AdapterView;

class TrainItemClickListener implements AdapterView.OnItemClickListener
{
	final TrainListLoadTask task;

	TrainItemClickListener(TrainListLoadTask task)
	{
		this.task=task;
	}

	public void onItemClick(AdapterView listView,View item,int position,long id) 
	{
		 task.activity.trainNumberInput.clearFocus();
	}
}
