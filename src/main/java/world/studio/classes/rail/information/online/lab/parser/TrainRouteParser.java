/*
 * Parses a train route JSON response. The train name and response code go to static fields on
 * RouteStation, and each element of "route" becomes a RouteStation with stop number, station name,
 * day, distance, scheduled arrival and departure, and halt. Returns null on any JSONException.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.RouteStation;

public class TrainRouteParser {
    
    public static List parseRoute(String s) {
        try {
            // A local list, so results are never shared between calls.
            List routes = new ArrayList();
            JSONObject jsonobject = new JSONObject(s);
            RouteStation.responseCode = jsonobject.getInt("response_code");
            JSONObject temp = jsonobject.getJSONObject("train");
            RouteStation.trainName = temp.getString("name");

            boolean runDays[] = new boolean[7];
            RouteStation route = new RouteStation();
            JSONArray jsonarray = temp.getJSONArray("days");
            for(int j=0;j<jsonarray.length();j++){
            	// A day counts as running only when runs equals "Y"; any other value gives false.
            	if(jsonarray.getJSONObject(j).getString("runs").equals("Y")){
            		runDays[j]=true;
            	} else {
            		runDays[j]=false;
            	}
            	route.setRunDays(runDays);
            }
            
            jsonarray = jsonobject.getJSONArray("route");
            for (int i = 0; i < jsonarray.length(); i++) {
                RouteStation routeStation = new RouteStation();
                temp = jsonarray.getJSONObject(i);
                // Only the station name is kept, not a name (code) label. Day, distance and halt
                // must parse as integers, or the call fails and returns null.
                routeStation.setNo(temp.getInt("no"));
                routeStation.setStationName(temp.getJSONObject("station").getString("name"));
                routeStation.setDay(temp.getInt("day"));
                routeStation.setDistance(temp.getInt("distance"));
                routeStation.setScheduledArrival(temp.getString("scharr"));
                routeStation.setScheduledDeparture(temp.getString("schdep"));
                routeStation.setHalt(temp.getInt("halt"));
                routes.add(routeStation);
            }
            return routes;
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return null;
    }
}
