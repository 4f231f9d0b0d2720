/*
 * Binds a list of TrainInfo entries to list rows. A row is inflated from the given layout only
 * when there is no view to recycle. Its icon and name views are cached in an AppViewHolder stored
 * as the view's tag, so recycled rows skip the lookups. The icon URL goes to the activity's
 * imageLoader, and the name is set as plain text.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import world.studio.classes.rail.information.online.lab.utils.TrainInfo;

class AppListAdapter
        extends ArrayAdapter
{

    int layoutRes; Context context; ArrayList items = new ArrayList();

    /**
     * The same objects list is given to the superclass and to items, so ArrayAdapter's count and
     * items.get in getView index the same entries.
     */
    public AppListAdapter(Studio_Back_Activity activity, Context context, int resource, ArrayList objects) {
        super(context, resource, objects);
        this.activity = activity;
        layoutRes = resource;
        this.context = context;
        items = objects;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The context must be an Activity or this cast throws. attachToRoot false takes layout
            // params from the parent but leaves adding the row to the list view.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutRes, parent, false);
            // The holder lives in the activity's shared viewHolder field, so that field only ever
            // refers to the row bound most recently.
            activity.viewHolder = new AppViewHolder();
            activity.viewHolder.icon = (ImageView) convertView.findViewById(R.id.studio_appicon);
            activity.viewHolder.name = (TextView) convertView.findViewById(R.id.studio_appname);
            convertView.setTag(activity.viewHolder);
        } else {
            activity.viewHolder = (AppViewHolder) convertView.getTag();
        }
        TrainInfo info = (TrainInfo) items.get(position);
        activity.imageLoader.displayImage(info.getIconUrl(), activity.viewHolder.icon);
        activity.viewHolder.name.setText(info.getName());
        return convertView;
    }

    final Studio_Back_Activity activity;
}
