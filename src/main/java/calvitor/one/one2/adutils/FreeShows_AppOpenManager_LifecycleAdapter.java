package calvitor.one.one2.adutils;

import d.o.d_2;
import d.o.e_2;
import d.o.i;
import d.o.n;

/**
 * Routes lifecycle events to FreeShows_AppOpenManager; only ON_START reaches it.
 */
public class FreeShows_AppOpenManager_LifecycleAdapter implements d_2 {

    public final FreeShows_AppOpenManager manager;

    public FreeShows_AppOpenManager_LifecycleAdapter(FreeShows_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(i owner, e_2.a event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatches are ignored, so onStart runs at most once per event.
        if (onAny) {
            return;
        }

        if (event == e_2.a.ON_START) {
            if (hasLogger) {
                // Records the call in the logger and skips it if onStart was already dispatched
                Integer calls = logger.a.get("onStart");
                int callMask = calls != null ? calls : 0;
                // Bit 1 marks onStart: the first call sees 0, stores 1 and runs; a second call
                // sees 1 and returns.
                boolean alreadyCalled = (callMask & 1) != 0;
                logger.a.put("onStart", callMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            // Without a logger there is no dedup, so every ON_START dispatch calls onStart.
            manager.onStart();
        }
    }
}
