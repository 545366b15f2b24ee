package d.o;

/** Stand-in for the lifecycle library's LifecycleObserver marker. */
public interface h_2 {
}
