package freeshows.app.main.ads;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import app.shared.core.ads.AdManager;

import calvitor.one.one2.adutils.FreeShows_AppClass;

/**
 * Initialises the ad networks that AdManager uses and turns its ads on or off with the fetched
 * "play_native" flag.
 */
public class AdNetworkInitializer {
    public static void initialize(Context context) {
        e.b.b.a.a.m.a(context);
        AudienceNetworkAds.initialize(context);
        AdManager.adsEnabled = FreeShows_AppClass.prefs.getBoolean("play_native", false);
    }
}
