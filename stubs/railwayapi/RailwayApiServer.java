package railwayapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the railway API server (http://api.railwayapi.com/v2/...), not the real one. It
 * answers the nine calls the app makes, on 127.0.0.1 at a port the system chooses, computing each
 * answer from the request, its clock and its data file (timetable.txt, format described there).
 * Settings (system properties): railwayapi.data, the data file (default
 * stubs/railwayapi/timetable.txt); railwayapi.clock, "yyyy-MM-dd HH:mm", read at each request
 * (default the real clock). start() sets railwayapi.url to the server's base URL.
 */
public class RailwayApiServer {

    static final String[] DAYS = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    static final String[] CLASSES = {"1A", "2A", "3A", "SL", "FC", "CC", "2S", "3E"};
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A route stop; arr and dep are minutes from the start day's midnight. */
    static class Stop {
        String code;
        int arr, dep, day, km;
    }

    static class Train {
        String number, name, runs;
        int delay;
        Map<String, double[]> classes = new LinkedHashMap<String, double[]>(); // rate, seats
        List<Stop> route = new ArrayList<Stop>();
    }

    Map<String, String> stations = new LinkedHashMap<String, String>();
    Map<String, Train> trains = new LinkedHashMap<String, Train>();
    List<String[]> bookings = new ArrayList<String[]>();
    List<String[]> cancellations = new ArrayList<String[]>();
    List<String[]> reschedules = new ArrayList<String[]>();
    HttpServer server;

    public static RailwayApiServer start() throws IOException {
        RailwayApiServer s = new RailwayApiServer();
        s.load(System.getProperty("railwayapi.data", "stubs/railwayapi/timetable.txt"));
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        System.setProperty("railwayapi.url", "http://127.0.0.1:" + s.port());
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void load(String file) throws IOException {
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.trim().split("\\|");
            switch (f[0]) {
                case "S": stations.put(f[1], f[2]); break;
                case "T":
                    Train t = new Train();
                    t.number = f[1]; t.name = f[2]; t.runs = f[3]; t.delay = Integer.parseInt(f[4]);
                    trains.put(t.number, t);
                    break;
                case "C":
                    trains.get(f[1]).classes.put(f[2], new double[]{Double.parseDouble(f[3]), Double.parseDouble(f[4])});
                    break;
                case "R":
                    Stop s = new Stop();
                    s.code = f[2]; s.day = Integer.parseInt(f[5]); s.km = Integer.parseInt(f[6]);
                    s.arr = f[3].equals("-") ? minutes(f[4], s.day) : minutes(f[3], s.day);
                    s.dep = f[4].equals("-") ? s.arr : minutes(f[4], s.day);
                    trains.get(f[1]).route.add(s);
                    break;
                case "P": bookings.add(f); break;
                case "X": cancellations.add(f); break;
                case "Z": reschedules.add(f); break;
            }
        }
    }

    static int minutes(String hhmm, int day) {
        return (day - 1) * 1440 + Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
    }

    void handle(HttpExchange exchange) throws IOException {
        String body = null;
        try {
            body = answer(exchange.getRequestURI().getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] out = (body == null ? "Not Found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    /** The answer to a path, or null for a path it does not know. */
    String answer(String path) throws Exception {
        if (!path.startsWith("/v2/")) return null;
        String[] parts = path.substring(4).split("/");
        if (parts.length % 2 == 0) return null;
        Map<String, String> p = new HashMap<String, String>();
        StringBuilder form = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i += 2) {
            p.put(parts[i], parts[i + 1]);
            form.append(' ').append(parts[i]);
        }
        // The apikey value is put into p but never checked, so any key gets an answer, unlike the
        // service, which requires a valid key.
        switch (form.toString()) {
            case "pnr-status pnr apikey": return pnr(p.get("pnr"));
            case "live train date apikey": return live(p.get("train"), date(p.get("date")));
            case "route train apikey": return route(p.get("train"));
            case "check-seat train source dest date pref quota apikey":
                return seats(p.get("train"), p.get("source"), p.get("dest"), date(p.get("date")), p.get("pref"));
            case "fare train source dest age pref quota date apikey":
                return fare(p.get("train"), p.get("source"), p.get("dest"), p.get("age"), p.get("pref"), p.get("quota"));
            case "between source dest date apikey": return between(p.get("source"), p.get("dest"), date(p.get("date")));
            case "cancelled date apikey": return cancelled(date(p.get("date")));
            case "rescheduled date apikey": return rescheduled(date(p.get("date")));
            case "arrivals station hours apikey": return arrivals(p.get("station"), Integer.parseInt(p.get("hours")));
            default: return null;
        }
    }

    static LocalDate date(String s) {
        return LocalDate.parse(s, DATE);
    }

    static LocalDateTime now() {
        String clock = System.getProperty("railwayapi.clock");
        return clock == null ? LocalDateTime.now().withSecond(0).withNano(0) : LocalDateTime.parse(clock, CLOCK);
    }

    static LocalDateTime at(LocalDate start, int minutes) {
        return start.atStartOfDay().plusMinutes(minutes);
    }

    /** HH:mm of a time given in minutes from the start day's midnight. */
    static String time(int minutes) {
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    static String weekday(LocalDate d) {
        return DAYS[d.getDayOfWeek().getValue() - 1];
    }

    static boolean runsOn(Train t, LocalDate start) {
        return t.runs.charAt(start.getDayOfWeek().getValue() - 1) == 'Y';
    }

    static JSONObject ok() throws Exception {
        return new JSONObject().put("response_code", 200);
    }

    static String code(int responseCode) throws Exception {
        return new JSONObject().put("response_code", responseCode).toString();
    }

    JSONObject station(String code) throws Exception {
        return new JSONObject().put("name", stations.get(code)).put("code", code);
    }

    static int index(Train t, String code) {
        for (int i = 0; i < t.route.size(); i++)
            if (t.route.get(i).code.equals(code)) return i;
        return -1;
    }

    /** The days array: runs holds 'Y' or 'N' for each of DAYS. */
    static JSONArray days(String runs) throws Exception {
        JSONArray days = new JSONArray();
        for (int i = 0; i < 7; i++)
            days.put(new JSONObject().put("code", DAYS[i]).put("runs", runs.substring(i, i + 1)));
        return days;
    }

    static String late(int minutes) {
        return minutes + " mins late";
    }

    /** Passengers booked (or only those confirmed) on a train, start date and class. */
    int held(String train, String date, String cls, boolean confirmedOnly) {
        int n = 0;
        for (String[] b : bookings)
            if (b[2].equals(train) && b[3].equals(date) && b[6].equals(cls))
                for (String status : b[7].split(","))
                    if (!confirmedOnly || status.startsWith("CNF")) n++;
        return n;
    }

    String pnr(String pnr) throws Exception {
        for (String[] b : bookings) {
            if (!b[1].equals(pnr)) continue;
            Train t = trains.get(b[2]);
            // Waiting-list places up to the seats left unconfirmed count as confirmed.
            int free = (int) t.classes.get(b[6])[1] - held(b[2], b[3], b[6], true);
            String[] statuses = b[7].split(",");
            JSONArray passengers = new JSONArray();
            for (int i = 0; i < statuses.length; i++) {
                String current = statuses[i];
                if (current.startsWith("WL ")) {
                    int place = Integer.parseInt(current.substring(3));
                    current = place <= free ? "CNF" : "WL " + (place - free);
                }
                passengers.put(new JSONObject().put("no", i + 1).put("booking_status", statuses[i]).put("current_status", current));
            }
            return ok().put("chart_prepared", date(b[3]).isAfter(now().toLocalDate()) ? "N" : "Y")
                    .put("journey_class", new JSONObject().put("code", b[6]))
                    .put("total_passengers", statuses.length)
                    .put("train", new JSONObject().put("name", t.name).put("number", t.number))
                    .put("doj", b[3])
                    .put("from_station", station(b[4])).put("to_station", station(b[5]))
                    .put("boarding_point", station(b[4])).put("reservation_upto", station(b[5]))
                    .put("passengers", passengers).toString();
        }
        return code(404);
    }

    String live(String number, LocalDate start) throws Exception {
        Train t = trains.get(number);
        if (t == null) return code(404);
        if (!runsOn(t, start)) return code(510);
        LocalDateTime now = now();
        JSONArray route = new JSONArray();
        String position = "The train has not left " + stations.get(t.route.get(0).code) + " yet; it is due to leave at "
                + at(start, t.route.get(0).dep + t.delay).format(TIME) + " on " + start.format(DATE) + ".";
        for (int i = 0; i < t.route.size(); i++) {
            Stop s = t.route.get(i);
            boolean first = i == 0, last = i == t.route.size() - 1;
            LocalDateTime actArr = at(start, s.arr + t.delay), actDep = at(start, s.dep + t.delay);
            boolean arrived = !now.isBefore(actArr), departed = !now.isBefore(actDep);
            String name = stations.get(s.code) + " (" + s.code + ")";
            if (last && arrived)
                position = "The train reached " + name + " at " + actArr.format(TIME) + ", " + late(t.delay) + ".";
            else if (departed)
                position = "The train left " + name + " at " + actDep.format(TIME) + ", " + late(t.delay) + "; next stop "
                        + stations.get(t.route.get(i + 1).code) + " at " + at(start, t.route.get(i + 1).arr + t.delay).format(TIME) + ".";
            else if (arrived)
                position = "The train is at " + name + ", " + late(t.delay) + ".";
            route.put(new JSONObject().put("station", station(s.code))
                    .put("scharr", first ? "Source" : at(start, s.arr).format(TIME))
                    .put("schdep", last ? "Destination" : at(start, s.dep).format(TIME))
                    .put("actarr", first ? "Source" : actArr.format(TIME))
                    .put("actdep", last ? "Destination" : actDep.format(TIME))
                    .put("scharr_date", at(start, s.arr).format(DATE))
                    .put("actarr_date", actArr.format(DATE))
                    .put("has_arrived", arrived).put("has_departed", departed)
                    .put("latemin", t.delay).put("status", late(t.delay)));
        }
        return ok().put("position", position).put("route", route).toString();
    }

    String route(String number) throws Exception {
        Train t = trains.get(number);
        if (t == null) return code(404);
        JSONArray route = new JSONArray();
        for (int i = 0; i < t.route.size(); i++) {
            Stop s = t.route.get(i);
            boolean first = i == 0, last = i == t.route.size() - 1;
            route.put(new JSONObject().put("no", i + 1).put("station", station(s.code)).put("day", s.day).put("distance", s.km)
                    .put("scharr", first ? "Source" : time(s.arr))
                    .put("schdep", last ? "Destination" : time(s.dep))
                    .put("halt", s.dep - s.arr));
        }
        JSONObject train = new JSONObject().put("name", t.name).put("number", t.number).put("days", days(t.runs));
        return ok().put("train", train).put("route", route).toString();
    }

    /** The train's stops at source then dest, in that order, or null. */
    static Stop[] leg(Train t, String source, String dest) {
        int from = index(t, source), to = index(t, dest);
        return from < 0 || to <= from ? null : new Stop[]{t.route.get(from), t.route.get(to)};
    }

    String seats(String number, String source, String dest, LocalDate date, String cls) throws Exception {
        Train t = trains.get(number);
        if (t == null || leg(t, source, dest) == null || !t.classes.containsKey(cls)) return code(404);
        JSONArray availability = new JSONArray();
        for (LocalDate d = date; availability.length() < 6; d = d.plusDays(1)) {
            if (!runsOn(t, d)) continue;
            int left = (int) t.classes.get(cls)[1] - held(number, d.format(DATE), cls, false);
            availability.put(new JSONObject().put("date", d.format(DATE)).put("status", left > 0 ? "AVAILABLE " + left : "WL " + (1 - left)));
        }
        return ok().put("availability", availability).toString();
    }

    String fare(String number, String source, String dest, String age, String cls, String quota) throws Exception {
        Train t = trains.get(number);
        Stop[] leg = t == null ? null : leg(t, source, dest);
        if (leg == null || !t.classes.containsKey(cls)) return code(404);
        double fare = (leg[1].km - leg[0].km) * t.classes.get(cls)[0];
        // Concessions: child (5) half, senior female (58) half, senior male (60) 40 % off.
        fare *= age.equals("5") || age.equals("58") ? 0.5 : age.equals("60") ? 0.6 : 1;
        // Tatkal surcharges: 30 % (CK), 50 % (PT).
        fare *= quota.equals("CK") ? 1.3 : quota.equals("PT") ? 1.5 : 1;
        return ok().put("fare", Math.round(fare)).toString();
    }

    String between(String source, String dest, LocalDate date) throws Exception {
        if (!stations.containsKey(source) || !stations.containsKey(dest)) return code(404);
        JSONArray list = new JSONArray();
        for (Train t : trains.values()) {
            Stop[] leg = leg(t, source, dest);
            if (leg == null || !runsOn(t, date.minusDays(leg[0].day - 1))) continue;
            // Run days as seen at the source station, shifted from the days it leaves its first stop.
            StringBuilder runs = new StringBuilder();
            for (int i = 0; i < 7; i++) runs.append(t.runs.charAt(((i - leg[0].day + 1) % 7 + 7) % 7));
            JSONArray classes = new JSONArray();
            for (String c : CLASSES)
                classes.put(new JSONObject().put("code", c).put("available", t.classes.containsKey(c) ? "Y" : "N"));
            list.put(new JSONObject().put("number", t.number).put("name", t.name)
                    .put("src_departure_time", time(leg[0].dep))
                    .put("dest_arrival_time", time(leg[1].arr))
                    .put("days", days(runs.toString())).put("classes", classes));
        }
        return ok().put("total", list.length()).put("trains", list).toString();
    }

    String cancelled(LocalDate date) throws Exception {
        JSONArray list = new JSONArray();
        for (String[] c : cancellations) {
            Train t = trains.get(c[2]);
            if (!c[1].equals(weekday(date)) || !runsOn(t, date)) continue;
            boolean whole = c[3].equals(t.route.get(0).code) && c[4].equals(t.route.get(t.route.size() - 1).code);
            list.put(new JSONObject().put("number", t.number).put("name", t.name)
                    .put("start_time", date.format(DATE) + " " + time(t.route.get(0).dep))
                    .put("type", whole ? "Fully Cancelled" : "Partially Cancelled")
                    .put("source", station(c[3])).put("dest", station(c[4])));
        }
        return ok().put("trains", list).toString();
    }

    String rescheduled(LocalDate date) throws Exception {
        JSONArray list = new JSONArray();
        for (String[] r : reschedules) {
            Train t = trains.get(r[2]);
            if (!r[1].equals(weekday(date)) || !runsOn(t, date)) continue;
            int shift = Integer.parseInt(r[3]);
            LocalDateTime when = at(date, t.route.get(0).dep + shift);
            list.put(new JSONObject().put("number", t.number).put("name", t.name)
                    .put("from_station", station(t.route.get(0).code))
                    .put("to_station", station(t.route.get(t.route.size() - 1).code))
                    .put("rescheduled_date", when.format(DATE)).put("rescheduled_time", when.format(TIME))
                    .put("time_diff", String.format("%02d:%02d", shift / 60, shift % 60)));
        }
        return ok().put("trains", list).toString();
    }

    String arrivals(String code, int hours) throws Exception {
        if (!stations.containsKey(code)) return code(404);
        LocalDateTime now = now(), until = now.plusHours(hours);
        Map<String, JSONObject> due = new TreeMap<String, JSONObject>();
        for (Train t : trains.values()) {
            int i = index(t, code);
            if (i < 0) continue;
            Stop s = t.route.get(i);
            boolean first = i == 0, last = i == t.route.size() - 1;
            // Runs that started on one of the days that can bring the train here in the window.
            for (LocalDate start = now.toLocalDate().minusDays(s.day); !start.isAfter(until.toLocalDate()); start = start.plusDays(1)) {
                LocalDateTime actArr = at(start, s.arr + t.delay), actDep = at(start, s.dep + t.delay);
                if (!runsOn(t, start) || actDep.isBefore(now) || actArr.isAfter(until)) continue;
                String delay = t.delay == 0 ? "On Time" : late(t.delay);
                due.put(actArr + t.number, new JSONObject().put("number", t.number).put("name", t.name)
                        .put("scharr", first ? "Source" : at(start, s.arr).format(TIME))
                        .put("schdep", last ? "Destination" : at(start, s.dep).format(TIME))
                        .put("actarr", first ? "Source" : actArr.format(TIME))
                        .put("actdep", last ? "Destination" : actDep.format(TIME))
                        .put("delayarr", first ? "-" : delay).put("delaydep", last ? "-" : delay));
            }
        }
        return ok().put("total", due.size()).put("trains", new JSONArray(due.values())).toString();
    }
}
