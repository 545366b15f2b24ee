/*
 * Constructor-only helper: creating an instance performs the whole action, and no state is kept.
 * The flag must be set before the status bar colour takes effect.
 */
package app.shared.core.ads;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints the activity's status bar with the given colour.
 */
public class AccentColor {
    public AccentColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
