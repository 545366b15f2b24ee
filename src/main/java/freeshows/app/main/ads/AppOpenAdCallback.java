package freeshows.app.main.ads;

import calvitor.one.one2.adutils.FreeShows_AppOpenManager;

import e.b.b.a.a.l;
import e.b.b.a.a.o;

/**
 * Keeps FreeShows_AppOpenManager.isShowingAd while its app-open ad shows; once the ad closes or
 * fails to show, drops it and loads the next one.
 */
public class AppOpenAdCallback extends l {
    public final FreeShows_AppOpenManager manager;

    public AppOpenAdCallback(FreeShows_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void c() {
        FreeShows_AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        closed();
    }

    @Override
    public void b(o error) {
        closed();
    }

    private void closed() {
        manager.appOpenAd = null;
        FreeShows_AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
