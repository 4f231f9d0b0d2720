/*
 * Holds one date's seat status; getSeatStatus reads what setStatus stored, and the static
 * responseCode is shared by every instance.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * The seat status on one date. responseCode is static: AvailabilityParser sets it for the whole
 * answer.
 */
public class Availability {

    public static int responseCode;

    private String date;
    private String status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSeatStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
