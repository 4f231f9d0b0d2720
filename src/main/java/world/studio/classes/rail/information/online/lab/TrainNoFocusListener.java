/*
 * When the train-number input loses focus, runs its AutoCompleteTextView validation, which may
 * replace text that does not match. Focus gains, and focus changes of any other view id, do
 * nothing.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;
import android.widget.AutoCompleteTextView;

class TrainNoFocusListener implements View.OnFocusChangeListener
{
	final Studio_Seat_Availability_Activity activity;

	TrainNoFocusListener(Studio_Seat_Availability_Activity seatAvailabilityActivity)
	{
		activity=seatAvailabilityActivity;
	}

	public void onFocusChange(View v,boolean hasFocus) 
	{
		if((v.getId()==R.id.trainfare_et_trainno)&&!hasFocus)
		{
			((AutoCompleteTextView)v).performValidation();
		}
	}
}
