/*
 * One static call that starts the two ad SDKs and then copies the stored flag into
 * AdManager.adsEnabled. If the flag is missing, ads stay off. Prefs are read at call time, so this
 * only has an effect after the config is stored.
 */
package freeshows.app.main.ads;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import app.shared.core.ads.AdManager;

import calvitor.one.one2.adutils.FreeShows_AppClass;

/**
 * Initialises the ad networks that AdManager uses and turns its ads on or off with the fetched
 * "play_native" flag.
 */
public class AdNetworkInitializer {
    public static void initialize(Context context) {
        MobileAds.initialize(context);
        AudienceNetworkAds.initialize(context);
        AdManager.adsEnabled = FreeShows_AppClass.prefs.getBoolean("play_native", false);
    }
}
