/*
 * Deletes one saved PNR from the database through dbHelper, drops it from pnrItems and redraws the
 * list.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

import world.studio.classes.rail.information.online.lab.model.PnrHistoryItem;

class PnrHistoryRemoveListener implements View.OnClickListener 
{
	final PnrHistoryAdapter adapter;
	private final int position;

	PnrHistoryRemoveListener(PnrHistoryAdapter adapter,int position)
	{
		this.adapter=adapter;
		this.position=position;
	}

	public void onClick(View v) 
	{
		// The PNR is read before remove(position). After removal that index points at the next
		// entry, or past the end.
		adapter.activity.dbHelper.deletePnr(((PnrHistoryItem)
				adapter.activity.pnrItems.get(position)).getPnr());
		adapter.activity.pnrItems.remove(position);
		adapter.notifyDataSetChanged();
	}
}
