/*
 * Wraps a caller's item-selection listener for a MaterialSpinner and updates spinner state before
 * forwarding each event. On selection, it shows the hint when there is a hint or error and no
 * floating label. It clears the error when the position changes, records the new position, and
 * then notifies the wrapped listener if one is set.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectionListener implements AdapterView.OnItemSelectedListener
{
	final MaterialSpinner spinner;
	private final AdapterView.OnItemSelectedListener listener;

	SpinnerItemSelectionListener(MaterialSpinner spinner, AdapterView.OnItemSelectedListener listener)
	{
		this.spinner = spinner;
		this.listener = listener;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		if ((this.spinner.hint != null || this.spinner.errorMessage != null) && !this.spinner.floatingLabel)
		{
			this.spinner.showHint();
		}
		// The position is compared before selectedPosition is overwritten below, so the error is
		// cleared only on an actual change, not when the same item is reselected.
		if (position != this.spinner.selectedPosition && this.spinner.errorView != null)
		{
			this.spinner.setError(null);
		}
		this.spinner.selectedPosition = position;
		if (this.listener != null)
		{
			this.listener.onItemSelected(parent, view, position, id);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
		if (this.listener != null)
		{
			this.listener.onNothingSelected(parent);
		}
		// The wrapped listener is notified first, then the floating-label hint is hidden.
		if (this.spinner.floatingLabel)
		{
			this.spinner.hideHint();
		}
	}
}
