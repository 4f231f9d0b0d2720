/*
 * Adapts a SpinnerAdapter for a MaterialSpinner so that, when the spinner has a hint, position 0
 * becomes a synthetic hint row. Every later position is shifted down by one before it reaches the
 * wrapped adapter. For example, with a hint and three wrapped items, getCount returns 4, position
 * 0 maps to index -1 (the hint), and position 2 maps to wrapped index 1. Without a hint, positions
 * pass through unchanged. The view, item, id and view-type methods all apply this same shift.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

class SpinnerAdapterWrapper extends BaseAdapter
{
	private static final int NO_POSITION = -1;
	private SpinnerAdapter adapter;
	final MaterialSpinner spinner;
	private Context context;

	public SpinnerAdapterWrapper(MaterialSpinner spinner, SpinnerAdapter adapter, Context context)
	{
		this.spinner = spinner;
		this.adapter = adapter;
		this.context = context;
	}

	private View getViewInternal(int position, View view, ViewGroup viewGroup, boolean isDropDown)
	{
		// A view type of -1 comes back only for the hint slot, so this branch builds the hint row
		// instead of asking the wrapped adapter.
		if (getItemViewType(position) == -1)
		{
			return createPlaceholderView(view, viewGroup, isDropDown);
		}
		// Only a recycled view tagged with an Integer other than -1 is handed on for reuse. Hint
		// rows carry tag -1, and untagged or otherwise tagged views are dropped, so the wrapped
		// adapter then receives null and inflates afresh.
		if (view != null && (view.getTag() == null || !(view.getTag() instanceof Integer) || ((Integer) view.getTag()).intValue() == -1))
		{
			view = null;
		}
		if (this.spinner.hint != null)
		{
			position--;
		}
		return isDropDown ? this.adapter.getDropDownView(position, view, viewGroup) : this.adapter.getView(position, view, viewGroup);
	}

	private View createPlaceholderView(View view, ViewGroup viewGroup, boolean isDropDown)
	{
		TextView textView = (TextView) LayoutInflater.from(this.context).inflate(isDropDown ? android.R.layout.simple_spinner_dropdown_item : android.R.layout.simple_spinner_item, viewGroup, false);
		textView.setText(this.spinner.hint);
		textView.setTextColor(this.spinner.isEnabled() ? this.spinner.hintColor : this.spinner.hintColorDisabled);
		// The -1 tag marks this view as a hint row, which the recycling check in getViewInternal
		// relies on to reject it.
		textView.setTag(Integer.valueOf(-1));
		return textView;
	}

	final SpinnerAdapter getWrappedAdapter()
	{
		return this.adapter;
	}

	@Override
	public int getCount()
	{
		int count = this.adapter.getCount();
		// The hint adds one extra row ahead of the wrapped items.
		return this.spinner.hint != null ? count + 1 : count;
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup viewGroup)
	{
		return getViewInternal(position, view, viewGroup, true);
	}

	@Override
	public Object getItem(int position)
	{
		if (this.spinner.hint != null)
		{
			position--;
		}
		// After the shift, -1 can only mean the hint slot, so the hint text itself is returned as
		// the item.
		return position == -1 ? this.spinner.hint : this.adapter.getItem(position);
	}

	@Override
	public long getItemId(int position)
	{
		if (this.spinner.hint != null)
		{
			position--;
		}
		// The hint row has no id in the wrapped adapter, so it reports 0.
		return position == -1 ? 0 : this.adapter.getItemId(position);
	}

	@Override
	public int getItemViewType(int position)
	{
		// The value -1 equals Android's AdapterView.ITEM_VIEW_TYPE_IGNORE, so the list does not
		// recycle the hint row.
		int viewType = -1;
		if (this.spinner.hint != null)
		{
			position--;
		}
		if (position != -1)
		{
			viewType = this.adapter.getItemViewType(position);
		}
		return viewType;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup)
	{
		return getViewInternal(position, view, viewGroup, false);
	}

	@Override
	public int getViewTypeCount()
	{
		// From API 21 on, a single view type is reported, whatever the wrapped adapter declares.
		return Build.VERSION.SDK_INT >= 21 ? 1 : this.adapter.getViewTypeCount();
	}
}
