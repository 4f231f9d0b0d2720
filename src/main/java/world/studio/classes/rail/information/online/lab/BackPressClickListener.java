/*
 * Sends a click on the view it is set on to the PNR display's onBackPressed, the same path as the
 * system back key.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {

    BackPressClickListener(Studio_PNR_Display display) {
        this.display = display;
    }

    public void onClick(View v) {
        display.onBackPressed();
    }

    final Studio_PNR_Display display;
}
