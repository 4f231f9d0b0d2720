/*
 * Shows the PNR status activity's saved pnrItems, one row per entry with its PNR, journey date,
 * and refresh and remove buttons. Every lookup goes to the activity's list, so a null list gives
 * zero rows. Each bind gives the buttons new listeners holding the row position, which they use to
 * index pnrItems.
 */
package world.studio.classes.rail.information.online.lab;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import world.studio.classes.rail.information.online.lab.model.PnrHistoryItem;

public class PnrHistoryAdapter extends ArrayAdapter
{
	final Studio_PNR_Status activity;

	public PnrHistoryAdapter(Studio_PNR_Status pnrActivity)
	{
		super(pnrActivity, R.layout.itemview_pnr_history,pnrActivity.pnrItems);
		this.activity = pnrActivity;
			
	}
	public PnrHistoryItem getHistoryItem(int position)
	{
		// A null list gives null here instead of throwing.
		if(activity.pnrItems != null)
		{
			return (PnrHistoryItem)activity.pnrItems.get(position);
		}
		else
		{
			return null;
		}
	}
	public int getCount() 
	{
		return (activity.pnrItems != null)?activity.pnrItems.size():0;
	}
	public Object getItem(int position) 
	{
		return getHistoryItem(position); 
	}
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Only a missing row view is inflated. Recycled views are rebound in full below.
		if (convertView == null)
		{
	        convertView = activity.getLayoutInflater().inflate(R.layout.itemview_pnr_history, parent, false);
	    }
		PnrHistoryItem item = (PnrHistoryItem)activity.pnrItems.get(position);
		TextView pnrTxt=(TextView)convertView.findViewById(R.id.pnrTxt);  
		TextView jrnyDate=(TextView)convertView.findViewById(R.id.journeyDateTxt);
		Button refreshBtn = (Button)convertView.findViewById(R.id.refresh_pnr);
		Button removeBtn = (Button)convertView.findViewById(R.id.stop_tracking);
		pnrTxt.setText(item.getPnr());
		jrnyDate.setText(item.getJourneyDate());
		// A marquee scrolls only on a selected, single-line TextView, so all three settings are
		// applied together. Long PNRs and dates scroll instead of wrapping.
		pnrTxt.setSelected(true);
		pnrTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		pnrTxt.setSingleLine(true);
		jrnyDate.setSelected(true);
		jrnyDate.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		jrnyDate.setSingleLine(true);
		
		// New listeners are set on every bind, so a recycled row never keeps the position of the
		// row it showed before.
		removeBtn.setOnClickListener(new PnrHistoryRemoveListener(this,position));
		refreshBtn.setOnClickListener(new PnrHistoryRecheckListener(this,position));
		
		return convertView;
	}

	}
