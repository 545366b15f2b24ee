package e.b.b.a.a;

import android.content.Context;

/** Stand-in for the Google ads SDK's MobileAds; the stand-in ads need no set-up. */
public class m {
    public static void a(Context context) {
    }
}
