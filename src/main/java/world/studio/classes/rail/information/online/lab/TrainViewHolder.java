/*
 * Holds the icon and name views of one train row, stored as that row's view tag.
 */
package world.studio.classes.rail.information.online.lab;

import android.widget.ImageView;
import android.widget.TextView;

class TrainViewHolder
{
	ImageView icon;
	TextView name;
}
