package e.b.b.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the Google ads SDK's full-screen ads (app-open and interstitial). No UI and no
 * network: a load with a non-empty unit id delivers an ad, an empty one a load error; showing
 * reports the ad shown at once and closed on the main looper.
 */
public abstract class k {
    public void b(Activity activity, l callback) {
        callback.c();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }

    protected static void load(String unitId, Runnable loaded, Consumer<o> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                failed.accept(new o("No ad unit id"));
            } else {
                loaded.run();
            }
        });
    }
}
