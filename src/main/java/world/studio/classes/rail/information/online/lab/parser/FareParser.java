/*
 * Reads a JSON fare response, copying its integer response_code and its numeric fare into static
 * fields of Fare.
 */
package world.studio.classes.rail.information.online.lab.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import world.studio.classes.rail.information.online.lab.model.Fare;

public class FareParser {

    static List fares = new ArrayList();
    
    // The fare is stored on Fare; the returned list is never filled.
    public static List parseFare(String s) {
        try {
            JSONObject jsonobject = new JSONObject(s);
            // A missing or non-integer response_code throws before the fare is read, so Fare.fare
            // keeps the value from any earlier call.
            Fare.responseCode = jsonobject.getInt("response_code");
            Fare.fare = jsonobject.getDouble("fare");
            return fares;
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return fares;
    }
}
