package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Checks the date and both stations, flagging each one that is empty or lacks its "-CODE". It opens
 * the between-station results only when all are set.
 */
class BetweenStationSearchClickListener implements View.OnClickListener {
    final Studio_Train_Between_Station_Activity activity;

    BetweenStationSearchClickListener(Studio_Train_Between_Station_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        boolean valid = true;
        // The placeholder text means no date has been picked yet.
        if (activity.dateField.getText().toString().equals("Train Start Date")) {
            valid = false;
            YoYo.with(Techniques.Swing).duration(700L).playOn(activity.findViewById(R.id.trainbetween_et_date));
        }
        if (activity.fromStationInput.getText().toString().split("-").length < 2) {
            valid = false;
            YoYo.with(Techniques.Swing).duration(700L).playOn(activity.findViewById(R.id.trainbetween_et_fromstation));
        }
        if (activity.toStationInput.getText().toString().split("-").length < 2) {
            valid = false;
            YoYo.with(Techniques.Swing).duration(700L).playOn(activity.findViewById(R.id.trainbetween_et_tostation));
        }

        if (valid) {

            // Split on '-': part 0 goes to the static fromStation, and part 1 is stored in
            // fromStationCode and sent as "src". For example, "A-B" sends "B".
            String items[] = activity.fromStationInput.getText().toString().split("-");
            Studio_Train_Between_Station_Activity.fromStation = items[0];
            activity.fromStationCode = items[1];
            // Part 0 goes to the static toStation, and part 1 is stored in toStationCode and sent
            // as "dest".
            items = activity.toStationInput.getText().toString().split("-");
            Studio_Train_Between_Station_Activity.toStation = items[0];
            activity.toStationCode = items[1];
            // travelDate holds the date text, and it is sent as "date".
            activity.travelDate = activity.dateField.getText().toString().trim();
            Intent betweenStationIntent = new Intent(activity, Studio_Train_Between_Station_Detail_Activity.class);
            betweenStationIntent.putExtra("date", activity.travelDate);
            betweenStationIntent.putExtra("src", activity.fromStationCode.trim());
            betweenStationIntent.putExtra("dest", activity.toStationCode.trim());
            activity.startActivity(betweenStationIntent);
            StartAppAd.showAd(activity);
        }
    }
}
