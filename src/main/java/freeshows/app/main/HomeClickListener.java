/*
 * Click handler that only dismisses its dialog. The activity argument is accepted but not kept, so
 * the screen underneath stays as it was.
 */
package freeshows.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's Home button: closes the dialog and stays on the screen.
 */
public class HomeClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public HomeClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
