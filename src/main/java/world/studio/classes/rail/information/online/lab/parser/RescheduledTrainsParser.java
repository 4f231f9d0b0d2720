/*
 * Parses a rescheduled-trains JSON response into RescheduledTrain entries, one per element of
 * "trains". Each entry holds the number, name, from and to stations, new date and time, and time
 * difference, all as strings. The response code goes to a static field on RescheduledTrain.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.RescheduledTrain;

public class RescheduledTrainsParser {
    
    static List trains = new ArrayList();
    
    public static List parseRescheduledTrains(String s) {
        // A fresh list on each call keeps earlier results intact. An error in any element leaves
        // the earlier elements in the returned list and skips the rest.
        trains = new ArrayList();
        try {
            JSONObject jsonobject = new JSONObject(s);
            RescheduledTrain.responseCode = jsonobject.getInt("response_code");
            JSONArray jsonarray = jsonobject.getJSONArray("trains");
            for (int i = 0; i < jsonarray.length(); i++) {
                RescheduledTrain train = new RescheduledTrain();
                jsonobject = jsonarray.getJSONObject(i);
                train.setNumber(jsonobject.getString("number"));
                train.setName(jsonobject.getString("name"));
                // Stations read as name (code), e.g. "Alpha (ALP)", with no trailing space.
                train.setFromStation(jsonobject.getJSONObject("from_station").getString("name") + " (" + jsonobject.getJSONObject("from_station").getString("code") + ")");
                train.setToStation(jsonobject.getJSONObject("to_station").getString("name") + " (" + jsonobject.getJSONObject("to_station").getString("code") + ")");
                train.setRescheduledDate(jsonobject.getString("rescheduled_date"));
                train.setRescheduledTime(jsonobject.getString("rescheduled_time"));
                train.setTimeDiff(jsonobject.getString("time_diff"));
                trains.add(train);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return trains;
    }
}
