package app.shared.core;

import calvitor.one.one2.FreeShows_SplashActivity;
import calvitor.one.one2.adutils.FreeShows_AppClass;

import e.b.b.a.a.f_2;
import e.b.b.a.a.l;
import e.b.b.a.a.o;
import e.b.b.a.a.v.a;

/**
 * Loads an app-open ad for the splash (the stored "admob_appopen"), shows it when one loads, and
 * goes on to the start screen when it closes, or at once when none loads or it fails to show.
 */
public class SplashRunnable implements Runnable {

    public final FreeShows_SplashActivity splash;

    public SplashRunnable(FreeShows_SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.adLoader = new a.a_2() {
            @Override
            public void b(a ad) {
                ad.b(splash, new l() {
                    @Override
                    public void a() {
                        splash.goToStartActivity();
                    }

                    @Override
                    public void b(o error) {
                        splash.goToStartActivity();
                    }
                });
            }

            @Override
            public void a(o loadAdError) {
                splash.goToStartActivity();
            }
        };
        a.a(splash, FreeShows_AppClass.prefs.getString("admob_appopen", ""), new f_2(new f_2.a()), 1, splash.adLoader);
    }
}
