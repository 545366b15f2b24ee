package d.o;

/** Stand-in for the lifecycle library's LifecycleOwner. */
public interface i {
}
