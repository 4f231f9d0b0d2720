/*
 * Parses a live train-running JSON response into a list of LiveRoute entries, one per stop in its
 * "route" array. Each entry carries scheduled and actual arrival and departure times and dates,
 * arrived and departed flags, minutes late and a status. The response code and the current
 * position text go to static fields of LiveRoute, shared by all entries and overwritten by each
 * call.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.LiveRoute;

public class LiveRouteParser {
    
    static List routes = new ArrayList();
    
    public static List parseLiveRoute(String s) {
        // A new list is made on each call, and on a JSONException the stops parsed before the
        // failure are still returned.
        routes = new ArrayList();
        try {
            JSONObject jsonobject = new JSONObject(s);
            LiveRoute.responseCode = jsonobject.getInt("response_code");
            LiveRoute.position = jsonobject.getString("position");
            JSONArray jsonarray = jsonobject.getJSONArray("route");
            for (int i = 0; i < jsonarray.length(); i++) {
                LiveRoute liveRoute = new LiveRoute();
                jsonobject = jsonarray.getJSONObject(i);
                liveRoute.setScheduledArrival(jsonobject.getString("scharr"));
                liveRoute.setActualArrival(jsonobject.getString("actarr"));
                // Builds the label as name, a space, the code in parentheses and a trailing space,
                // e.g. "Alpha (ALP) ".
                liveRoute.setStationLabel(jsonobject.getJSONObject("station").getString("name") + " (" + jsonobject.getJSONObject("station").getString("code") + ") ");
                liveRoute.setStatus(jsonobject.getString("status"));
                liveRoute.setHasArrived(jsonobject.getBoolean("has_arrived"));
                liveRoute.setHasDeparted(jsonobject.getBoolean("has_departed"));
                liveRoute.setLateMinutes(jsonobject.getInt("latemin"));
                liveRoute.setActualArrivalDate(jsonobject.getString("actarr_date"));
                liveRoute.setScheduledArrivalDate(jsonobject.getString("scharr_date"));
                liveRoute.setScheduledDeparture(jsonobject.getString("schdep"));
                liveRoute.setActualDeparture(jsonobject.getString("actdep"));
                routes.add(liveRoute);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return routes;
    }
}
