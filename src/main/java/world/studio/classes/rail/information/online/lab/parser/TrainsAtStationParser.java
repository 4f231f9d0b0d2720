/*
 * Parses a JSON list of trains at a station into TrainAtStation entries with number, name, start
 * time, type, and source and destination labels, keeping the response code in a static field on
 * TrainAtStation.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.TrainAtStation;

public class TrainsAtStationParser {
    
    static List trains = new ArrayList();
    
    public static List parseTrainsAtStation(String s) {
        // The static list is replaced on each call. A failing element ends parsing, and the
        // entries before it are returned.
        trains = new ArrayList();
        try {
            JSONObject jsonobject = new JSONObject(s);
            TrainAtStation.responseCode = jsonobject.getInt("response_code");
            JSONArray jsonarray = jsonobject.getJSONArray("trains");
            for (int i = 0; i < jsonarray.length(); i++) {
                TrainAtStation train = new TrainAtStation();
                jsonobject = jsonarray.getJSONObject(i);
                train.setNumber(jsonobject.getString("number"));
                train.setName(jsonobject.getString("name"));
                train.setStartTime(jsonobject.getString("start_time"));
                train.setType(jsonobject.getString("type"));
                // Destination and source labels take the form name (code), e.g. "Alpha (ALP)".
                train.setDestination(jsonobject.getJSONObject("dest").getString("name") + " (" + jsonobject.getJSONObject("dest").getString("code") + ")");
                train.setSource(jsonobject.getJSONObject("source").getString("name") + " (" + jsonobject.getJSONObject("source").getString("code") + ")");
                trains.add(train);
            }

            return trains;
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return trains;

    }
}
