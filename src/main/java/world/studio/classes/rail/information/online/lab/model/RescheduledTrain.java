/*
 * Holds one train from a rescheduled trains answer. The getters are named for display, so
 * getSource reads fromStation, getDestination reads toStation, getDate reads rescheduledDate,
 * getTime reads rescheduledTime and getTimeDifference reads timeDiff.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * One rescheduled train. responseCode is static: RescheduledTrainsParser sets it for the whole
 * answer.
 */
public class RescheduledTrain {

    /**
     * Static: one code per answer, overwritten by the next.
     */
    public static int responseCode;

    private String number;
    private String name;
    private String fromStation;
    private String toStation;
    private String rescheduledDate;
    private String rescheduledTime;
    private String timeDiff;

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
        return fromStation;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public String getDestination() {
        return toStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public String getDate() {
        return rescheduledDate;
    }

    public void setRescheduledDate(String rescheduledDate) {
        this.rescheduledDate = rescheduledDate;
    }

    public String getTime() {
        return rescheduledTime;
    }

    public void setRescheduledTime(String rescheduledTime) {
        this.rescheduledTime = rescheduledTime;
    }

    public String getTimeDifference() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }
}
