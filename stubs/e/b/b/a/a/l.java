package e.b.b.a.a;

/** Stand-in for the Google ads SDK's FullScreenContentCallback. */
public abstract class l {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(o error) {
    }

    /** The ad is showing. */
    public void c() {
    }
}
