package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Arrays;

class FareSearchClickListener implements View.OnClickListener 
{
	final TrainListLoadTask _task_;

	FareSearchClickListener(TrainListLoadTask task)
	{
		_task_=task;
	}

	public void onClick(View v) 
	{
		String trainNo;
		boolean error_flg = false;
		Studio_Seat_Availability_Activity.trainNameNo=_task_._act_.trainNumberInput.getText().toString();
		trainNo = Studio_Seat_Availability_Activity.trainNameNo;
		Arrays.sort(_task_._act_.stationNames);
		// The same sorted lookup as TrainNoValidator. Every check runs, so all bad fields shake at
		// once.
		if(Arrays.binarySearch(_task_._act_.stationNames,trainNo) < 0)
		{
			_task_._act_.trainNumberInput.setText("invalid Train");
			YoYo.with(Techniques.Swing).duration(700L).playOn(_task_._act_.findViewById(R.id.trainfare_et_trainno));
			error_flg = true;
		}
		if(_task_._act_.dateInput.getText().toString().equals("Train Start Date"))
		{
			YoYo.with(Techniques.Swing).duration(700L).playOn(_task_._act_.findViewById(R.id.trainfare_et_date));
			error_flg = true;
		}	
		if(_task_._act_.fromStationInput.getText().toString().split("-").length < 2)
		{
			YoYo.with(Techniques.Swing).duration(700L).playOn(_task_._act_.findViewById(R.id.trainfare_et_fromstation));
			error_flg = true;
		}
		if(_task_._act_.toStationInput.getText().toString().split("-").length < 2)
		{
			YoYo.with(Techniques.Swing).duration(700L).playOn(_task_._act_.findViewById(R.id.trainfare_et_tostation));
			error_flg = true;
		}
		if(!error_flg)
		{
			// For example "123-45\nName" gives "12345".
			_task_._act_.trainNo=trainNo.substring(0,trainNo.indexOf('\n')).replace("-","");
			// Station text is split on "-", e.g. "Alpha-ABC" gives name "Alpha" and code "ABC".
			String[] dest = _task_._act_.fromStationInput.getText().toString().split("-");
			Studio_Seat_Availability_Activity.sourceStation = dest[0];
			_task_._act_.fromCode=dest[1];
			dest = _task_._act_.toStationInput.getText().toString().split("-");
			Studio_Seat_Availability_Activity.destStation = dest[0];
			_task_._act_.toCode=dest[1];
			_task_._act_.dateText = _task_._act_.quotaSpinner.getSelectedItem().toString();
			// Keeps the text before the first "-", e.g. "GN - General" gives "GN".
			_task_._act_.dateText = _task_._act_.dateText.substring(0,_task_._act_.dateText.indexOf("-")).trim();
			_task_._act_.classCode=_task_._act_.classSpinner.getSelectedItem().toString();
			Intent detailIntent = new Intent(_task_._act_,Studio_Seat_Availability_Detail_Activitty.class);
			detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			detailIntent.putExtra("trainno", _task_._act_.trainNo.trim());
			detailIntent.putExtra("date", _task_._act_.dateInput.getText().toString().trim());
			detailIntent.putExtra("src", _task_._act_.fromCode.trim());
			detailIntent.putExtra("dest", _task_._act_.toCode.trim());
			detailIntent.putExtra("quota",_task_._act_.dateText.trim());
			detailIntent.putExtra("class", _task_._act_.classCode);
			_task_._act_.startActivity(detailIntent);
			// The ad is shown after the detail screen starts.
			StartAppAd.showAd(_task_._act_);
		}
	}
}
