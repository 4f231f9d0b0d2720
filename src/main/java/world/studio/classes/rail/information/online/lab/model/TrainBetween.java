/*
 * Holds one train row of a between-stations answer, filled field by field through setters and read
 * by the list screen through getters whose names differ from the setters: getTrainNumber returns
 * what setNumber stored, getDepartureTime what setSrcDepartureTime stored, and so on.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * One train running between two stations. responseCode and total are static: TrainBetweenParser
 * sets them for the whole answer.
 */
public class TrainBetween {

    /**
     * Static, so one value is shared by every instance; filling in a later answer changes what all
     * earlier objects report.
     */
    public static int responseCode;
    public static int total;

    private String number;
    private String name;
    private String srcDepartureTime;
    private String destArrivalTime;
    private boolean[] runDays;
    /**
     * Stored as given, not copied; getClasses returns the same array.
     */
    private String[] classCodes;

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

    public String getDepartureTime() {
        return srcDepartureTime;
    }

    public void setSrcDepartureTime(String srcDepartureTime) {
        this.srcDepartureTime = srcDepartureTime;
    }

    public String getArrivalTime() {
        return destArrivalTime;
    }

    public void setDestArrivalTime(String destArrivalTime) {
        this.destArrivalTime = destArrivalTime;
    }

    /**
     * The seven run days, Monday first.
     */
    public boolean[] getRunningDays() {
        return runDays;
    }

    public void setRunDays(boolean[] runDays) {
        this.runDays = runDays;
    }

    public String[] getClasses() {
        return classCodes;
    }

    public void setClassCodes(String[] classCodes) {
        this.classCodes = classCodes;
    }
}
