/*
 * Click handler that holds the activity and its dialog. The dialog is dismissed before the store
 * page is opened, and the activity stays open.
 */
package freeshows.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The exit dialog's Rate button: closes the dialog and opens the app's own store listing.
 */
public class RateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public RateClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The listing is built from getPackageName at click time, so it follows the installed
        // application id. ScreensTest expects exactly the resulting link for this app.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
