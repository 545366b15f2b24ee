package e.b.b.a.a;

/** Stand-in for the Google ads SDK's LoadAdError. */
public class o {
    private final String message;

    public o(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
