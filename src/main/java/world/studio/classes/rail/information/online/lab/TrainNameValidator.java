/*
 * Validator that accepts only an exact trainNames entry. On a match it starts StationListLoadTask2
 * with the trimmed text before the first newline, and it turns rejected text into "invalid Train".
 */
package world.studio.classes.rail.information.online.lab;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class TrainNameValidator implements AutoCompleteTextView.Validator {
    final Studio_Ticket_Fare_Activity activity;

    TrainNameValidator(Studio_Ticket_Fare_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isValid(CharSequence text) {
        boolean flag = false;
        Arrays.sort(activity.trainNames);
        if (Arrays.binarySearch(activity.trainNames, text.toString()) >= 0) {
            flag = true;
            String temp = text.toString();
            // For example, "12345\nSome Express" gives "12345". A matching entry with no newline
            // would make substring throw.
            temp = temp.substring(0, temp.indexOf('\n')).trim();
            new StationListLoadTask2(activity, temp).execute();
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public CharSequence fixText(CharSequence invalidText) {
        return "invalid Train";
    }
}
