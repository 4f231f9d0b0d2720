/*
 * Holds one station row of a live running status answer, filled through setters. A few getter
 * names differ from their fields, such as getStationName for the label and getDelayStatus for the
 * status.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * One station of a train's live status. responseCode and position (a sentence on where the train
 * is) are static: LiveRouteParser sets them for the whole answer.
 */
public class LiveRoute {

    /**
     * Static, so every row shares these values, and the next parsed answer overwrites them for
     * rows already built.
     */
    public static int responseCode;
    public static String position;

    /**
     * The strings stay null until their setters run.
     */
    private String stationLabel;
    private String scheduledArrival;
    private String actualArrival;
    private String scheduledDeparture;
    private String actualDeparture;
    private String scheduledArrivalDate;
    private String actualArrivalDate;
    private String status;
    /**
     * Both flags stay false until set; hasArrived() and hasDeparted() read them.
     */
    private boolean hasArrived;
    private boolean hasDeparted;
    private int lateMinutes;

    /**
     * The station label, "name (code) ".
     */
    public String getStationName() {
        return stationLabel;
    }

    public void setStationLabel(String stationLabel) {
        this.stationLabel = stationLabel;
    }

    public String getScheduledArrival() {
        return scheduledArrival;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public String getActualArrival() {
        return actualArrival;
    }

    public void setActualArrival(String actualArrival) {
        this.actualArrival = actualArrival;
    }

    public String getScheduledDeparture() {
        return scheduledDeparture;
    }

    public void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public String getActualDeparture() {
        return actualDeparture;
    }

    public void setActualDeparture(String actualDeparture) {
        this.actualDeparture = actualDeparture;
    }

    public void setScheduledArrivalDate(String scheduledArrivalDate) {
        this.scheduledArrivalDate = scheduledArrivalDate;
    }

    public void setActualArrivalDate(String actualArrivalDate) {
        this.actualArrivalDate = actualArrivalDate;
    }

    /**
     * The status text, e.g. "10 mins late".
     */
    public String getDelayStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean hasArrived() {
        return hasArrived;
    }

    public void setHasArrived(boolean hasArrived) {
        this.hasArrived = hasArrived;
    }

    public boolean hasDeparted() {
        return hasDeparted;
    }

    public void setHasDeparted(boolean hasDeparted) {
        this.hasDeparted = hasDeparted;
    }

    public void setLateMinutes(int lateMinutes) {
        this.lateMinutes = lateMinutes;
    }
}
