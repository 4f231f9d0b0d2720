/*
 * Turns a JSON availability response into a list of Availability entries, one per element of its
 * "availability" array, each holding a date and a status string, while the response code goes to a
 * static field on Availability.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.Availability;

public class AvailabilityParser {
    
    static List availability = new ArrayList();
    
    public static List parseAvailability(String s) {
        // The shared static list is replaced on each call, so a list returned earlier is not
        // changed by later calls, and if parsing fails midway the entries read so far are still
        // returned.
        availability = new ArrayList();
        try {
            
            JSONObject jsonobject = new JSONObject(s);
            Availability.responseCode = jsonobject.getInt("response_code");
            JSONArray jsonarray = jsonobject.getJSONArray("availability");
            for (int i = 0; i < jsonarray.length(); i++) {
                Availability avl = new Availability();
                jsonobject = jsonarray.getJSONObject(i);
                avl.setDate(jsonobject.getString("date"));
                avl.setStatus(jsonobject.getString("status"));
                availability.add(avl);
            }

            return availability;
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return availability;
    }
}
