/*
 * Holds one train from a cancelled trains answer. Its getters share names with RescheduledTrain's
 * but read other fields: getDate returns startTime and getTimeDifference returns type, so code
 * showing either class must not treat them as the same data.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * One cancelled train. responseCode is static: TrainsAtStationParser sets it for the whole answer.
 */
public class TrainAtStation {

    /**
     * Static, so the latest parsed answer sets it for all instances.
     */
    public static int responseCode;

    private String number;
    private String name;
    private String source;
    private String destination;
    private String startTime;
    private String type;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * The start time.
     */
    public String getDate() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The cancellation type.
     */
    public String getTimeDifference() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
