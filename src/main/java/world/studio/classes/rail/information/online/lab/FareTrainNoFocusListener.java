/*
 * Runs the AutoCompleteTextView validator on the train-number field when it loses focus, so the
 * field's Validator checks, and may replace, the typed text. Other view ids are ignored.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;
import android.widget.AutoCompleteTextView;

class FareTrainNoFocusListener implements View.OnFocusChangeListener {
    final Studio_Ticket_Fare_Activity activity;

    FareTrainNoFocusListener(Studio_Ticket_Fare_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.trainfare_et_trainno:
                if (!hasFocus) {
                    ((AutoCompleteTextView) v).performValidation();
                }
                break;

        }
    }
}
