package world.studio.classes.rail.information.online.lab;

class BetweenStationAdListener extends com.google.android.gms.ads.a_2 {
    final Studio_Train_Between_Station_Activity activity;

    BetweenStationAdListener(Studio_Train_Between_Station_Activity activity) {
        super();
        this.activity = activity;
    }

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
