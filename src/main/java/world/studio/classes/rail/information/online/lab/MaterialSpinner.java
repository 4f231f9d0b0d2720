/*
 * Holds the hint, error and selection as plain fields. SpinnerAdapterWrapper,
 * SpinnerItemSelectionListener and SpinnerSelectionRunnable each receive this spinner, so they can
 * read and change those fields.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * A Spinner that can show a hint row before its items and keeps a selection and error state. Its
 * adapter is wrapped in SpinnerAdapterWrapper and its listener in SpinnerItemSelectionListener;
 * with no hint set, the wrapper passes every item through unchanged. Labels and errors are kept
 * as state only, nothing extra is drawn.
 */
public class MaterialSpinner extends Spinner
{
	CharSequence hint;
	int hintColor = Color.GRAY;
	int hintColorDisabled = Color.LTGRAY;
	CharSequence errorMessage;
	// The error on show, null when none.
	CharSequence errorView;
	boolean floatingLabel;
	/**
	 * Changed only by showHint and hideHint here; false until showHint runs.
	 */
	boolean hintShown;
	int selectedPosition;

	public MaterialSpinner(Context context)
	{
		super(context);
		// Passing null through the override installs the wrapper listener here as well.
		setOnItemSelectedListener(null);
	}

	public MaterialSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Installs the tracking listener even when no outside listener is set.
		setOnItemSelectedListener(null);
	}

	void showHint()
	{
		hintShown = true;
	}

	void hideHint()
	{
		hintShown = false;
	}

	public void setError(CharSequence error)
	{
		errorMessage = error;
		// Both fields take the same value, so setError(null) clears the error.
		errorView = error;
		invalidate();
	}

	/**
	 * Applies the position at once through Spinner, unlike the overridden setSelection, which only
	 * posts.
	 */
	void setSelectionInternal(int position)
	{
		super.setSelection(position);
	}

	@Override
	public void setAdapter(SpinnerAdapter adapter)
	{
		// Every adapter, null included, is wrapped, so getAdapter returns the wrapper, never the
		// adapter passed in.
		super.setAdapter(new SpinnerAdapterWrapper(this, adapter, getContext()));
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener)
	{
		super.setOnItemSelectedListener(new SpinnerItemSelectionListener(this, listener));
	}

	/**
	 * The selection is applied on the next pass of the view's message queue.
	 */
	@Override
	public void setSelection(int position)
	{
		// Until the runnable runs, getSelectedItemPosition still returns the old position.
		post(new SpinnerSelectionRunnable(this, position));
	}
}
