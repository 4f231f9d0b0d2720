/*
 * Parses a live-station JSON response into LiveStationInfo entries, one per listed train. Each
 * entry holds the name, number, scheduled and actual arrival and departure, and the arrival and
 * departure delays, all as strings. The response code and total go to static fields on
 * LiveStationInfo.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.LiveStationInfo;

public class TrainListParser {
    
    public static List parseTrains(String s) {
        try {
            // The list is local, so each call returns a new one, and on any JSONException the
            // partial list is dropped and null is returned.
            List trains = new ArrayList();
            JSONObject jsonobject = new JSONObject(s);
            LiveStationInfo.responseCode = jsonobject.getInt("response_code");
            LiveStationInfo.total = jsonobject.getInt("total");
            JSONArray jsonarray = jsonobject.getJSONArray("trains");
            // Iterates up to the total field rather than the array length, so a total above the
            // array size throws and yields null.
            for (int i = 0; i < LiveStationInfo.total; i++) {
                LiveStationInfo liveStation = new LiveStationInfo();
                jsonobject = jsonarray.getJSONObject(i);
                liveStation.setName(jsonobject.getString("name"));
                liveStation.setNumber(jsonobject.getString("number"));
                liveStation.setScheduledArrival(jsonobject.getString("scharr"));
                liveStation.setScheduledDeparture(jsonobject.getString("schdep"));
                liveStation.setActualArrival(jsonobject.getString("actarr"));
                liveStation.setActualDeparture(jsonobject.getString("actdep"));
                liveStation.setArrivalDelay(jsonobject.getString("delayarr"));
                liveStation.setDepartureDelay(jsonobject.getString("delaydep"));
                trains.add(liveStation);
            }

            return trains;
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return null;
    }
}
