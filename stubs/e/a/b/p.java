package e.a.b;

/** Stand-in for Volley's Response: the listeners that a request hands its answer or its error. */
public class p {
    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(u error);
    }
}
