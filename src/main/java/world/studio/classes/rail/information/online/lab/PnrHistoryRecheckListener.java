/*
 * Re-checks one saved PNR. It toggles the soft keyboard, copies the PNR at the stored position
 * into the activity's pnrInput, and calls pnrStatusCheck.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import world.studio.classes.rail.information.online.lab.model.PnrHistoryItem;

class PnrHistoryRecheckListener implements View.OnClickListener 
{
	final PnrHistoryAdapter adapter;
	private final int position;

	PnrHistoryRecheckListener(PnrHistoryAdapter adapter,int position)
	{
		this.adapter=adapter;
		this.position=position;
	}

	public void onClick(View v) 
	{
		InputMethodManager imm=(InputMethodManager) adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
		// The input is filled before pnrStatusCheck runs, so the check is started with this PNR in
		// the field.
		adapter.activity.pnrInput.setText(((PnrHistoryItem)adapter.activity.pnrItems.get(position)).getPnr());
		adapter.activity.pnrStatusCheck();
	}
}
