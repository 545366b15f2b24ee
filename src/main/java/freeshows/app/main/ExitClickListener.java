/*
 * Click handler that holds the activity and the dialog it closes. The dialog is dismissed before
 * the activity finishes, so it is gone first.
 */
package freeshows.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's Exit button: closes the dialog and finishes the activity.
 */
public class ExitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
