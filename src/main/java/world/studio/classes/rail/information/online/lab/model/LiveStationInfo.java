/*
 * Holds one train from a station's live answer. Getter and setter names differ, so match them by
 * field: setNumber pairs with getTrainNumber, setName with getTrainName, setArrivalDelay with
 * getArrivalStatus and setDepartureDelay with getDepartureStatus.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * One train due at a station. responseCode and total are static: TrainListParser sets them for
 * the whole answer.
 */
public class LiveStationInfo {

    public static int responseCode;
    /**
     * Static, so it holds the total of the latest parsed answer and is shared by all instances.
     */
    public static int total;

    private String number;
    private String name;
    private String scheduledArrival;
    private String scheduledDeparture;
    private String actualArrival;
    private String actualDeparture;
    /**
     * The delays are kept as strings, not numbers.
     */
    private String arrivalDelay;
    private String departureDelay;

    public String getTrainNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTrainName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScheduledArrival() {
        return scheduledArrival;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public String getScheduledDeparture() {
        return scheduledDeparture;
    }

    public void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public String getActualArrival() {
        return actualArrival;
    }

    public void setActualArrival(String actualArrival) {
        this.actualArrival = actualArrival;
    }

    public String getActualDeparture() {
        return actualDeparture;
    }

    public void setActualDeparture(String actualDeparture) {
        this.actualDeparture = actualDeparture;
    }

    /**
     * The arrival delay.
     */
    public String getArrivalStatus() {
        return arrivalDelay;
    }

    public void setArrivalDelay(String arrivalDelay) {
        this.arrivalDelay = arrivalDelay;
    }

    /**
     * The departure delay.
     */
    public String getDepartureStatus() {
        return departureDelay;
    }

    public void setDepartureDelay(String departureDelay) {
        this.departureDelay = departureDelay;
    }
}
