package world.studio.classes.rail.information.online.lab;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * With a hint set, position 0 is a hint row and real items shift down one. Wrapped count 3 gives
 * count 4, and position 2 maps to item 1.
 */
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

	private View getViewInternal(int i, View view, ViewGroup viewGroup, boolean z)
	{
		// Type -1 marks the hint row.
		if (getItemViewType(i) == -1)
		{
			return createPlaceholderView(view, viewGroup, z);
		}
		// Only a recycled view tagged with an Integer other than -1 is passed on for reuse. Hint
		// rows carry -1.
		if (view != null && (view.getTag() == null || !(view.getTag() instanceof Integer) || ((Integer) view.getTag()).intValue() == -1))
		{
			view = null;
		}
		if (this.spinner.hint != null)
		{
			i--;
		}
		return z ? this.adapter.getDropDownView(i, view, viewGroup) : this.adapter.getView(i, view, viewGroup);
	}

	private View createPlaceholderView(View view, ViewGroup viewGroup, boolean z)
	{
		TextView textView = (TextView) LayoutInflater.from(this.context).inflate(z ? 17367049 : 17367048, viewGroup, false);
		textView.setText(this.spinner.hint);
		textView.setTextColor(this.spinner.isEnabled() ? this.spinner.hintColor : this.spinner.hintColorDisabled);
		// Tag -1 keeps this view from being reused for a real item.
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
		return this.spinner.hint != null ? count + 1 : count;
	}

	@Override
	public View getDropDownView(int i, View view, ViewGroup viewGroup)
	{
		return getViewInternal(i, view, viewGroup, true);
	}

	@Override
	public Object getItem(int i)
	{
		if (this.spinner.hint != null)
		{
			i--;
		}
		// After the shift, -1 is the hint row.
		return i == -1 ? this.spinner.hint : this.adapter.getItem(i);
	}

	@Override
	public long getItemId(int i)
	{
		if (this.spinner.hint != null)
		{
			i--;
		}
		return i == -1 ? 0 : this.adapter.getItemId(i);
	}

	@Override
	public int getItemViewType(int i)
	{
		int i2 = -1;
		if (this.spinner.hint != null)
		{
			i--;
		}
		if (i != -1)
		{
			i2 = this.adapter.getItemViewType(i);
		}
		return i2;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup)
	{
		return getViewInternal(i, view, viewGroup, false);
	}

	@Override
	public int getViewTypeCount()
	{
		// From SDK 21 on, one view type is reported.
		return Build.VERSION.SDK_INT >= 21 ? 1 : this.adapter.getViewTypeCount();
	}
}
