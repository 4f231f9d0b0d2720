/*
 * Binds the rescheduled-trains activity's trains list to a list view, one row per train. Each row
 * shows the number, name, source and destination, date, time and time difference. getCount and
 * getView read activity.trains on each call rather than a copy held by the adapter. A null list
 * therefore yields zero rows.
 */
package world.studio.classes.rail.information.online.lab;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import world.studio.classes.rail.information.online.lab.model.RescheduledTrain;

public class RescheduledTrainAdapter extends ArrayAdapter
{
	final Studio_Rescheduled_Trains activity;

	public RescheduledTrainAdapter(Studio_Rescheduled_Trains rescheduledActivity)
	{
		super(rescheduledActivity, R.layout.itemview_train_resced,rescheduledActivity.trains);
		this.activity = rescheduledActivity;
	}
	public RescheduledTrain getTrainAt(int position)
	{
		// A null list gives null rather than an exception.
		if(activity.trains != null)
		{
			return (RescheduledTrain)activity.trains.get(position);
		}
		else
		{
			return null;
		}
	}
	public int getCount() 
	{
		return (activity.trains != null)?activity.trains.size():0;
	}
	public Object getItem(int position) 
	{
		return getTrainAt(position); 
	}
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A view is inflated only when the list view offers no recycled one. Every field is reset
		// below, so nothing from a previous row remains.
		if (convertView == null) 
		{
	        convertView = activity.getLayoutInflater().inflate(R.layout.itemview_train_resced, parent, false);
	    }
		TextView tno = (TextView)convertView.findViewById(R.id.tno);
		TextView stoDest = (TextView)convertView.findViewById(R.id.stodest);
		TextView tname = (TextView)convertView.findViewById(R.id.tname);
		TextView tdate = (TextView)convertView.findViewById(R.id.tdate);
		TextView ttime = (TextView)convertView.findViewById(R.id.ttime);
		TextView timeDiff = (TextView)convertView.findViewById(R.id.ttimediff);
		// Marquee needs a selected, single-line view. Long names and routes scroll in one line
		// instead of wrapping.
		tname.setSelected(true);
		tname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		tname.setSingleLine(true);
		stoDest.setSelected(true);
		stoDest.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		stoDest.setSingleLine(true);
		RescheduledTrain rescheduledTrain = (RescheduledTrain)activity.trains.get(position);
		tno.setText(rescheduledTrain.getTrainNumber());
		tname.setText(rescheduledTrain.getTrainName());
		// The route is shown in parentheses with an arrow. For example, source A and destination B
		// give "(A -> B)".
		stoDest.setText("("+rescheduledTrain.getSource()+
				" -> "+rescheduledTrain.getDestination()+")");	
		tdate.setText(rescheduledTrain.getDate());
		// A space is appended after the time before it is shown.
		ttime.setText(rescheduledTrain.getTime()+" ");
		timeDiff.setText(rescheduledTrain.getTimeDifference());
		return convertView;
	}

	}
