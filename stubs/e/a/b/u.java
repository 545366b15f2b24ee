package e.a.b;

/** Stand-in for Volley's VolleyError: wraps the error of the served Volley library. */
public class u extends Exception {
    public u(Throwable cause) {
        super(cause);
    }
}
