package d.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lifecycle library's Lifecycle with its registry: holds the observers, each
 * through its generated adapter, and dispatches events to them.
 */
public class e_2 {
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final List<d_2> adapters = new ArrayList<>();
    private final i owner;

    public e_2(i owner) {
        this.owner = owner;
    }

    /** Adds an observer through the adapter generated for it, the class {@code <observer class>_LifecycleAdapter}. */
    public void a(h_2 observer) {
        Class<?> type = observer.getClass();
        try {
            adapters.add((d_2) Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                    .getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + type.getName(), e);
        }
    }

    /** Dispatches the event to every adapter, then once more as a catch-all (onAny). */
    public void b(a event) {
        for (d_2 adapter : new ArrayList<>(adapters)) {
            adapter.a(owner, event, false, null);
            adapter.a(owner, event, true, null);
        }
    }
}
