/*
 * Sends observers only ON_START, whereas the library's owner also sends ON_RESUME, ON_PAUSE and
 * ON_STOP.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's ProcessLifecycleOwner, which starts through a ContentProvider
 * that Robolectric does not create: dispatches ON_START when the first activity starts after none
 * was started. AppCompatActivity reports the starts and stops; a new Application is a new process,
 * so the count begins again. Observers are handed on to the lifecycle library's Lifecycling, which
 * calls them through their generated adapters.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    /** The observers added so far, each with the event observer that Lifecycling made of it. */
    public final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // No catch-up events: an observer added while started gets no ON_START, whereas the
            // library brings it up to the current state at once.
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    };
    private Application application;
    private int started;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void activityStarted(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        if (started++ == 0) {
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(this, Lifecycle.Event.ON_START);
            }
        }
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() == application) {
            started--;
        }
    }
}
