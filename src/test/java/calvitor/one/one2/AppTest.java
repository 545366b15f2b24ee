/*
 * Base class for the app's Robolectric tests, with shared helpers for running the main looper,
 * storing prefs, launching activities and reading the next started intent.
 */
package calvitor.one.one2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.shared.core.ads.AdManager;

import calvitor.one.one2.adutils.FreeShows_AppClass;
import calvitor.one.one2.adutils.FreeShows_AppOpenManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each test runs in a new application; process-wide state that outlives it is reset here. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetProcessState() {
        // These statics and the process lifecycle owner are not recreated with the application, so
        // values from one test would otherwise carry into the next.
        AdManager.adsEnabled = false;
        FreeShows_AppOpenManager.isShowingAd = false;
        // Clearing the observers removes the app-open manager registered by the previous
        // application, so appOpenManager finds only the current one.
        ProcessLifecycleOwner.get().observers.clear();
    }

    /** The app-open manager that the application made and added to the process lifecycle. */
    static FreeShows_AppOpenManager appOpenManager() {
        // Takes the first observer, which assumes the manager is the only one registered after
        // each reset.
        return (FreeShows_AppOpenManager) ProcessLifecycleOwner.get().observers.keySet().iterator().next();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException on the
     * last key. commit writes synchronously, so the values are visible on return.
     */
    static void store(String... keysAndValues) {
        SharedPreferences.Editor editor = FreeShows_AppClass.prefs.edit();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            editor.putString(keysAndValues[k], keysAndValues[k + 1]);
        }
        editor.commit();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible. Passing a null
        // intent leaves Robolectric to build its default.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /**
     * Each call removes one intent from the started-activity queue and returns null when none are
     * left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
