package e.b.b.a.a;

/** Stand-in for the Google ads SDK's AdRequest and its Builder; the stand-in ads take no targeting. */
public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
