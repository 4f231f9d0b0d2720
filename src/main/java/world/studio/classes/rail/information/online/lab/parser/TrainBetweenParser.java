/*
 * Parses a JSON response listing trains between two stations into TrainBetween entries. Each entry
 * holds the number, name, departure and arrival times, a seven-slot run-day flag array and the
 * class codes offered. The response code and the reported total go to static fields on
 * TrainBetween.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.TrainBetween;

public class TrainBetweenParser {
    
	static List trains = new ArrayList();
	
    public static List parseTrainsBetween(String s) {
        trains = new ArrayList();
        try {
            JSONObject jsonobject = new JSONObject(s);
            TrainBetween.responseCode = jsonobject.getInt("response_code");
            TrainBetween.total = jsonobject.getInt("total");
            // The loop follows the total field. If total is larger than the trains array, the
            // lookup for the missing index throws and the trains read so far are returned. If it
            // is smaller, the remaining trains are skipped.
            for (int i = 0; i < TrainBetween.total; i++) {
                TrainBetween trainBetween = new TrainBetween();
                JSONArray jsonarray = jsonobject.getJSONArray("trains");
                JSONObject train = jsonarray.getJSONObject(i);

                trainBetween.setNumber(train.getString("number"));
                trainBetween.setName(train.getString("name"));
                trainBetween.setDestArrivalTime(train.getString("dest_arrival_time"));
                trainBetween.setSrcDepartureTime(train.getString("src_departure_time"));
                boolean runDays[] = new boolean[7];
                jsonarray = train.getJSONArray("days");
                // Exactly seven day entries are read, and a day counts as running only when runs
                // equals "Y". The same array is passed on every pass, so the final call holds all
                // seven flags.
                for(int j=0;j<7;j++){
                	if(jsonarray.getJSONObject(j).getString("runs").equals("Y")){
                		runDays[j]=true;
                	} else {
                		runDays[j]=false;
                	}
                	trainBetween.setRunDays(runDays);
                }
                jsonarray = train.getJSONArray("classes");
                String classes[] = new String[jsonarray.length()];
                for(int j=0;j<classes.length;j++){
                	classes[j]=jsonarray.getJSONObject(j).getString("code");
                	trainBetween.setClassCodes(classes);
                }
                trains.add(trainBetween);
            }
            return trains;
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return trains;
    }
}
