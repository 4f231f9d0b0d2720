/*
 * Parses a station search JSON response into Station entries with a code, a name and a display
 * name, storing the response code in a static field on Station.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.Station;

public class StationListParser {
    
    static List stations = new ArrayList();
    
    public static List parseStations(String s) {
        stations = new ArrayList();
        try {
            JSONObject jsonobject = new JSONObject(s);
            Station.responseCode = jsonobject.getInt("response_code");
            JSONArray jsonarray = jsonobject.getJSONArray("stations");
            for (int i = 0; i < jsonarray.length(); i++) {
                Station station = new Station();
                jsonobject = jsonarray.getJSONObject(i);
                station.setCode(jsonobject.getString("code"));
                station.setName(jsonobject.getString("name"));
                // The display name joins name and code with a hyphen, e.g. name "Alpha" and code
                // "ALP" give "Alpha-ALP". It reads back the name just set, so the two setters must
                // run first.
                station.setDisplayName(station.getName() + "-" + station.getCode());
                stations.add(station);
            }

            return stations;
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return stations;
    }
}
