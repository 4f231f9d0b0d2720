/*
 * Keeps one static reference to the current progress dialog so any screen can show it and a later
 * call can dismiss it, and builds one-button alerts on the given context.
 */
package world.studio.classes.rail.information.online.lab.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Static dialog helpers shared by the screens. One progress dialog is shown at a time.
 */
@SuppressWarnings("deprecation")
public class RailwayApplication {

    /**
     * Only the most recently shown dialog is remembered; dismissProgressDialog acts on that one.
     */
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String title, String message) {
        progressDialog = ProgressDialog.show(context, title, message);
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared after dismissing so a repeated dismiss call does nothing.
            progressDialog = null;
        }
    }

    /**
     * An alert whose Ok button only closes it.
     */
    public static void showAlert(String title, String message, Context context) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
