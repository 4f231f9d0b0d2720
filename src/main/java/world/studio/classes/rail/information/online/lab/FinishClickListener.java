/*
 * Closes the PNR display activity through finish whenever the view it is set on is clicked, with
 * no other checks.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    FinishClickListener(Studio_PNR_Display display) {
        this.display = display;
    }

    public void onClick(View v) {
        display.finish();
    }

    final Studio_PNR_Display display;
}
