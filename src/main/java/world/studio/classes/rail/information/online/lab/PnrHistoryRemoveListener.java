package world.studio.classes.rail.information.online.lab;

import android.view.View;

import world.studio.classes.rail.information.online.lab.model.PnrHistoryItem;

/**
 * Removes one saved PNR from both the database and the list.
 */
class PnrHistoryRemoveListener implements View.OnClickListener 
{
	final PnrHistoryAdapter _act_;
	private final int position;

	PnrHistoryRemoveListener(PnrHistoryAdapter adapt,int _position_)
	{
		_act_=adapt;
		position=_position_;
	}

	public void onClick(View v) 
	{
		// Reads the PNR before removing the list entry, because the position is no longer valid
		// after removal.
		_act_._act_.dbHelper.deletePnr(((PnrHistoryItem)
				_act_._act_.pnrItems.get(position)).getPnr());
		_act_._act_.pnrItems.remove(position);
		// Redraws the rows, which also rebinds their listeners to the shifted positions.
		_act_.notifyDataSetChanged();
	}
}
