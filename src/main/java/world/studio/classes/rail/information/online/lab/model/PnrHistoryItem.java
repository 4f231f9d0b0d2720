/*
 * Holds one saved PNR and its journey date; getJourneyDate reads what setDateOfJourney stored.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * A PNR saved in PnrDatabase, with its journey date.
 */
public class PnrHistoryItem {

    private String pnr;
    private String dateOfJourney;

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getJourneyDate() {
        return dateOfJourney;
    }

    public void setDateOfJourney(String dateOfJourney) {
        this.dateOfJourney = dateOfJourney;
    }
}
