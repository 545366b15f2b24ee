/*
 * Lifecycle adapter that forwards ON_START to FreeShows_AppOpenManager.onStart and ignores every
 * other event and every ON_ANY pass. When a MethodCallsLogger is supplied, it is checked first, so
 * onStart is not called twice for the same dispatch.
 */
package calvitor.one.one2.adutils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FreeShows_AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final FreeShows_AppOpenManager manager;

    public FreeShows_AppOpenManager_LifecycleAdapter(FreeShows_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The manager has no ON_ANY handler, so the any-event pass has nothing to call.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Records the call in the logger and skips it if onStart was already dispatched
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            manager.onStart();
        }
    }
}
