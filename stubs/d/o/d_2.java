package d.o;

/** Stand-in for the lifecycle library's GeneratedAdapter: calls an observer's annotated methods for an event. */
public interface d_2 {
    void a(i owner, e_2.a event, boolean onAny, n logger);
}
