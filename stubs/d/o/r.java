package d.o;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the lifecycle library's ProcessLifecycleOwner: dispatches ON_START when the first
 * activity starts after none was started. d.b.c.j reports the starts and stops; a new Application
 * is a new process, so the count begins again.
 */
public class r implements i {
    public static final r j = new r();

    public final e_2 g = new e_2(this);
    private Application application;
    private int started;

    public void b(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        if (started++ == 0) {
            g.b(e_2.a.ON_START);
        }
    }

    public void c(Activity activity) {
        if (activity.getApplication() == application) {
            started--;
        }
    }
}
