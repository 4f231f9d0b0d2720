/*
 * Validator that accepts station text only when it exactly equals an entry of the activity's
 * stationNames, and replaces rejected text with "invalid Station".
 */
package world.studio.classes.rail.information.online.lab;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class StationNameValidator implements AutoCompleteTextView.Validator {
    final Studio_Ticket_Fare_Activity activity;

    StationNameValidator(Studio_Ticket_Fare_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isValid(CharSequence text) {
        // binarySearch needs sorted input, and this sort reorders stationNames in place.
        Arrays.sort(activity.stationNames);
        if (Arrays.binarySearch(activity.stationNames, text.toString()) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public CharSequence fixText(CharSequence invalidText) {
        return "invalid Station";
    }
}
