/*
 * Holds one stop of a train's route: serial number, station, day, distance, times and halt. The
 * run days sit in a private static array, reached through runDays() and setRunDays.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * One station of a train's route. responseCode, trainName and the run days are static:
 * TrainRouteParser sets them for the whole answer.
 */
public class RouteStation {

    public static int responseCode;
    public static String trainName;
    /**
     * Null until setRunDays is called; the array is stored and returned as given, so a caller that
     * changes it changes what every reader sees.
     */
    private static boolean[] runDays;

    private int no;
    private String stationName;
    private int day;
    private int distance;
    private String scheduledArrival;
    private String scheduledDeparture;
    private int halt;

    /**
     * The seven run days, Monday first.
     */
    public static boolean[] runDays() {
        return runDays;
    }

    public static void setRunDays(boolean[] days) {
        runDays = days;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * The scheduled arrival.
     */
    public String getArrivalTime() {
        return scheduledArrival;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public int getHalt() {
        return halt;
    }

    public void setHalt(int halt) {
        this.halt = halt;
    }
}
