package world.studio.classes.rail.information.online.lab;

import android.view.View;
import android.widget.AdapterView;

class TrainItemClickListener implements AdapterView.OnItemClickListener
{
	final TrainListLoadTask _task_;

	TrainItemClickListener(TrainListLoadTask task)
	{
		_task_=task;
	}

	public void onItemClick(AdapterView listView,View item,int position,long id) 
	{
		 // Picking a suggestion drops focus, so focus listeners on the field see hasFocus false.
		 _task_._act_.trainNumberInput.clearFocus();
	}
}
