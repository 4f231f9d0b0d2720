/*
 * Supplies list rows for TrainInfo objects, each showing an icon loaded by URL through the
 * activity's imageLoader and the train's name. Rows are recycled via a TrainViewHolder kept in
 * each view's tag. The current holder is written to the shared activity.holder field, so that
 * field always reflects the most recently bound row.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import world.studio.classes.rail.information.online.lab.utils.TrainInfo;

class TrainListAdapter extends ArrayAdapter
{
	final MainActivity activity;
	ArrayList trains = new ArrayList<TrainInfo>();
	int layoutResource;
	Context context;

	public TrainListAdapter(MainActivity activity, Context context, int layoutResource, ArrayList data)
	{
		super(context, layoutResource, data);
		this.activity = activity;
		this.layoutResource = layoutResource;
		this.context = context;
		trains = data;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup vg)
	{
		View v = contentView;
		// A fresh row is inflated only when no view is offered for reuse. The cast requires the
		// context to be an Activity, or a ClassCastException is thrown.
		if (contentView == null)
		{
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			v = inflater.inflate(layoutResource, vg, false);
			activity.holder = new TrainViewHolder();
			activity.holder.icon = (ImageView) v.findViewById(R.id.studio_appicon);
			activity.holder.name = (TextView) v.findViewById(R.id.studio_appname);//name
			v.setTag(activity.holder);
		}
		else
			activity.holder = (TrainViewHolder) contentView.getTag();

		// Every bind starts a new scale animation on the icon. It is configured to shrink to 90%
		// about the icon's center over 600 ms and reverse indefinitely.
		Animation shrink = new ScaleAnimation(1f, 0.90f, 1f, 0.90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		activity.holder.icon.startAnimation(shrink);
		shrink.setDuration(600);
		shrink.setInterpolator(new LinearInterpolator());
		shrink.setRepeatCount(Animation.INFINITE);
		shrink.setRepeatMode(Animation.REVERSE);

		TrainInfo object = null;
		// The position indexes the list passed to the constructor. Each element must be a
		// TrainInfo, or the cast fails.
		object = (TrainInfo) trains.get(position);
		activity.imageLoader.displayImage(object.getIconUrl(), activity.holder.icon);
		activity.holder.name.setText(object.getName());
		return v;
	}

}
