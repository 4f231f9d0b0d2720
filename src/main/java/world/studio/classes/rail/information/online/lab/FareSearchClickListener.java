/*
 * Runs when the search button is clicked. It checks the train, date, from-station and to-station
 * fields, and all four checks always run, so several invalid fields can swing at once. If none
 * fails, it parses the inputs into static and instance fields of the activity and starts the
 * detail activity with them as extras. It then shows an ad.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Arrays;

class FareSearchClickListener implements View.OnClickListener 
{
	final TrainListLoadTask task;

	FareSearchClickListener(TrainListLoadTask task)
	{
		this.task=task;
	}

	public void onClick(View v) 
	{
		String trainNo;
		boolean error_flg = false;
		Studio_Seat_Availability_Activity.trainNameNo=task.activity.trainNumberInput.getText().toString();
		trainNo = Studio_Seat_Availability_Activity.trainNameNo;
		// binarySearch needs sorted input, so trainNames is sorted in place first. A negative
		// result means the typed text is not an exact entry, and the field is overwritten with
		// "invalid Train".
		Arrays.sort(task.activity.trainNames);
		if(Arrays.binarySearch(task.activity.trainNames,trainNo) < 0)
		{
			task.activity.trainNumberInput.setText("invalid Train");
			YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_trainno));
			error_flg = true;
		}
		// If the date field still shows its placeholder text, no date has been picked.
		if(task.activity.dateInput.getText().toString().equals("Train Start Date"))
		{
			YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_date));
			error_flg = true;
		}	
		// A station entry must contain a hyphen in the form name-CODE. For example, "Foo-ABC"
		// splits to two parts, while "Foo" gives one part and fails.
		if(task.activity.fromStationInput.getText().toString().split("-").length < 2)
		{
			YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_fromstation));
			error_flg = true;
		}
		if(task.activity.toStationInput.getText().toString().split("-").length < 2)
		{
			YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_tostation));
			error_flg = true;
		}
		if(!error_flg)
		{
			// The train number is the text before the first line break, with hyphens removed. For
			// example, "12-345\nName" becomes "12345".
			task.activity.trainNo=trainNo.substring(0,trainNo.indexOf('\n')).replace("-","");
			String[] dest = task.activity.fromStationInput.getText().toString().split("-");
			// Part 0 of the split is the station name and part 1 is the code sent as the extra.
			Studio_Seat_Availability_Activity.sourceStation = dest[0];
			task.activity.fromCode=dest[1];
			dest = task.activity.toStationInput.getText().toString().split("-");
			Studio_Seat_Availability_Activity.destStation = dest[0];
			task.activity.toCode=dest[1];
			task.activity.quota = task.activity.quotaSpinner.getSelectedItem().toString();
			// Only the text before the first hyphen of the spinner item is kept, trimmed. For
			// example, "GN - General" becomes "GN".
			task.activity.quota = task.activity.quota.substring(0,task.activity.quota.indexOf("-")).trim();
			task.activity.classCode=task.activity.classSpinner.getSelectedItem().toString();
			Intent detailIntent = new Intent(task.activity,Studio_Seat_Availability_Detail_Activitty.class);
			detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The extra keys must match what the detail activity reads. The class code is passed
			// untrimmed.
			detailIntent.putExtra("trainno", task.activity.trainNo.trim());
			detailIntent.putExtra("date", task.activity.dateInput.getText().toString().trim());
			detailIntent.putExtra("src", task.activity.fromCode.trim());
			detailIntent.putExtra("dest", task.activity.toCode.trim());
			detailIntent.putExtra("quota",task.activity.quota.trim());
			detailIntent.putExtra("class", task.activity.classCode);
			task.activity.startActivity(detailIntent);
			StartAppAd.showAd(task.activity);
		}
	}
}
