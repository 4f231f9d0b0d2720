/*
 * Holds one passenger's serial number, booking status and current status. The journey details
 * shared by all passengers sit in static fields, which PnrDialogHost reads straight from the
 * class.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * One passenger of a PNR answer. The journey details are static: PnrParser sets them for the
 * whole answer.
 */
public class PnrPassengerStatus {

    public static int responseCode;
    public static String chartPrepared;
    public static String journeyClassCode;
    /**
     * Set from the answer, apart from the size of any passenger list; PnrDialogHost shows it as
     * given.
     */
    public static int totalPassengers;
    public static String trainName;
    public static String trainNumber;
    public static String dateOfJourney;
    public static String fromStation;
    public static String toStation;
    public static String boardingPoint;
    public static String reservationUpto;

    private int no;
    private String bookingStatus;
    private String currentStatus;

    public int getSerialNumber() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }
}
