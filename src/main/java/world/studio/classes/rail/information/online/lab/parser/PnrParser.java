/*
 * Parses a PNR status JSON response. Journey-wide details go to static fields of
 * PnrPassengerStatus: chart status, class code, passenger count, train name and number, journey
 * date, from and to stations, boarding point and reservation end point. Each passenger's number,
 * booking status and current status become one PnrPassengerStatus in the returned list. Callers
 * read the journey details from the static fields after the call, and the method returns null
 * rather than a list on any JSONException.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.PnrPassengerStatus;

public class PnrParser {
	
	public static List parsePnr(String s) {
        try {
            JSONObject jsonobject = new JSONObject(s);
            PnrPassengerStatus.responseCode = jsonobject.getInt("response_code");
            PnrPassengerStatus.chartPrepared = jsonobject.getString("chart_prepared");
            JSONObject temp = jsonobject.getJSONObject("journey_class");
            PnrPassengerStatus.journeyClassCode = temp.getString("code");
            PnrPassengerStatus.totalPassengers = jsonobject.getInt("total_passengers");
            temp = jsonobject.getJSONObject("train");
            PnrPassengerStatus.trainName = temp.getString("name");
            PnrPassengerStatus.trainNumber = temp.getString("number");
            PnrPassengerStatus.dateOfJourney = jsonobject.getString("doj");
            temp = jsonobject.getJSONObject("from_station");
            // From and to stations take the form name (code), e.g. "Alpha (ALP)", while the
            // boarding point and reservation_upto keep only the name.
            PnrPassengerStatus.fromStation = temp.getString("name") + " (" + temp.getString("code") + ")";
            temp = jsonobject.getJSONObject("to_station");
            PnrPassengerStatus.toStation = temp.getString("name") + " (" + temp.getString("code") + ")";
            temp = jsonobject.getJSONObject("boarding_point");
            PnrPassengerStatus.boardingPoint = temp.getString("name");
            temp = jsonobject.getJSONObject("reservation_upto");
            PnrPassengerStatus.reservationUpto = temp.getString("name");

            List passengerList = new ArrayList();
            // The loop runs total_passengers times, not over the array length. A count above the
            // array size makes getJSONObject throw, and the call yields null. Array entries beyond
            // the count are ignored.
            for (int i = 0; i < PnrPassengerStatus.totalPassengers; i++) {                
                PnrPassengerStatus pnrStatus = new PnrPassengerStatus();
                JSONArray jsonarray = jsonobject.getJSONArray("passengers");
                temp = jsonarray.getJSONObject(i);

                pnrStatus.setNo(temp.getInt("no"));
                pnrStatus.setBookingStatus(temp.getString("booking_status"));
                pnrStatus.setCurrentStatus(temp.getString("current_status"));
                passengerList.add(pnrStatus);
            }
            return passengerList;
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return null;
    }
}
