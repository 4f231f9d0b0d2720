/*
 * Dialog button handler that finishes the host's activity and then starts Studio_PNR_Status from
 * it. It ignores both the dialog and which arguments, so every button wired to it acts the same.
 * finish only requests closing, so the activity is still a usable context for the Intent and
 * startActivity that follow.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.DialogInterface;
import android.content.Intent;

class PnrStatusDialogListener implements DialogInterface.OnClickListener {

    PnrStatusDialogListener(PnrDialogHost wrapper) {
        this.wrapper = wrapper;
    }

    public void onClick(DialogInterface dialog, int which) {
        wrapper.activity.finish();
        Intent statusIntent = new Intent(wrapper.activity,
                Studio_PNR_Status.class);
        wrapper.activity.startActivity(statusIntent);
    }

    final PnrDialogHost wrapper;
}
