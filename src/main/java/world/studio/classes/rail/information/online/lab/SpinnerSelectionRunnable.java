/*
 * Holds a spinner and a position, and when run passes that position to the spinner's
 * setSelectionInternal, so the selection can be applied later from a queued Runnable.
 */
package world.studio.classes.rail.information.online.lab;

class SpinnerSelectionRunnable implements Runnable
{
	private final int position;
	final MaterialSpinner spinner;

	SpinnerSelectionRunnable(MaterialSpinner spinner, int position)
	{
		this.spinner = spinner;
		this.position = position;
	}

	@Override
	public void run()
	{
		this.spinner.setSelectionInternal(this.position);
	}
}
