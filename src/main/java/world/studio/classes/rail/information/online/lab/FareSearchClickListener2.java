/*
 * Checks the fare form when its button is clicked and, if every field passes, opens the fare
 * detail screen. It reaches the activity through the TrainListLoadTask2 that registered it. It
 * checks the train against trainNames, the date against its placeholder text and each station for
 * a '-' part, shaking every view that fails. On success it derives trainNo, station codes, quota
 * and age, stores them on the activity and sends them as extras to the detail activity, then shows
 * a StartApp ad.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Arrays;

class FareSearchClickListener2 implements View.OnClickListener {
    final TrainListLoadTask2 task;

    FareSearchClickListener2(TrainListLoadTask2 task) {
        this.task = task;
    }

    public void onClick(View v) {
        boolean valid = true;
        String train = task.activity.trainNumberInput.getText().toString();
        // binarySearch needs sorted input. The sort reorders trainNames in place.
        Arrays.sort(task.activity.trainNames);
        // A miss replaces the typed text with "invalid Train" and shakes the train field.
        if (!(Arrays.binarySearch(task.activity.trainNames, train) >= 0)) {
            valid = false;
            task.activity.trainNumberInput.setText("invalid Train");
            YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_trainno));
        }
        if (task.activity.dateField.getText().toString().equals("Train Start Date")) {
            valid = false;
            YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_date));
        }
        if (task.activity.fromStationInput.getText().toString().split("-").length < 2) {
            valid = false;
            YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_fromstation));
        }
        if (task.activity.toStationInput.getText().toString().split("-").length < 2) {
            valid = false;
            YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_tostation));
        }

        if (valid) {
            // The train text equals a trainNames entry here, and the part before its first newline
            // is kept with '-' removed. For example, "12-345\nName" gives "12345". Entries need a
            // newline, since indexOf returning -1 would make substring throw.
            task.activity.trainNo = train.substring(0, train.indexOf('\n'));
            task.activity.trainNo = task.activity.trainNo.replace("-", "");
            // Split on '-': part 0 goes to the static fromStation, and part 1 is stored in
            // fromCode and sent as "src".
            String items[] = task.activity.fromStationInput.getText().toString().split("-");
            Studio_Ticket_Fare_Activity.fromStation = items[0];
            task.activity.fromCode = items[1];
            // Part 0 goes to the static toStation, and part 1 is stored in toCode and sent as
            // "dest".
            items = task.activity.toStationInput.getText().toString().split("-");
            Studio_Ticket_Fare_Activity.toStation = items[0];
            task.activity.toCode = items[1];
            task.activity.quota = task.activity.quotaSpinner.getSelectedItem().toString();
            // Quota keeps the trimmed text before the first '-' of the spinner item, so "GN -
            // General" gives "GN". Age is cut the same way, while coachClass is sent whole.
            task.activity.quota = task.activity.quota.substring(0, task.activity.quota.indexOf("-")).trim();
            task.activity.coachClass = task.activity.classSpinner.getSelectedItem().toString();
            task.activity.age = task.activity.ageSpinner.getSelectedItem().toString();
            task.activity.age = task.activity.age.substring(0, task.activity.age.indexOf("-")).trim();
            Intent fetchfare = new Intent(task.activity, Studio_Ticket_Fare_Detail_Activity.class);
            // CLEAR_TOP closes any activities above an existing detail screen in the task instead
            // of stacking another copy.
            fetchfare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fetchfare.putExtra("trainno", task.activity.trainNo.trim());
            fetchfare.putExtra("date", task.activity.dateField.getText().toString().trim());
            fetchfare.putExtra("src", task.activity.fromCode.trim());
            fetchfare.putExtra("dest", task.activity.toCode.trim());
            fetchfare.putExtra("quota", task.activity.quota.trim());
            fetchfare.putExtra("class", task.activity.coachClass);
            fetchfare.putExtra("age", task.activity.age);
            task.activity.startActivity(fetchfare);
            StartAppAd.showAd(task.activity);
        }
    }
}
