package world.studio.classes.rail.information.online.lab;

class FareAdListener extends com.google.android.gms.ads.a_2 {
    final Studio_Ticket_Fare_Activity activity;

    FareAdListener(Studio_Ticket_Fare_Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Finishes the fare screen whenever c() is invoked. The other two overrides do nothing.
     */
    @Override
    public void c() {
        activity.finish();
    }

    @Override
    public void a(int error) {
    }

    @Override
    public void a() {
    }
}
