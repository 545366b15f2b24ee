package e.b.b.a.a.y;

import android.content.Context;

import e.b.b.a.a.f_2;
import e.b.b.a.a.k;
import e.b.b.a.a.o;

/** Stand-in for the Google ads SDK's InterstitialAd (see e.b.b.a.a.k for how it answers). */
public class a extends k {
    public static void a(Context context, String unitId, f_2 request, a_2 callback) {
        load(unitId, () -> callback.b(new a()), callback::a);
    }

    /** Stand-in for InterstitialAd's load callback. */
    public abstract static class a_2 {
        public abstract void b(a ad);

        public abstract void a(o loadAdError);
    }
}
