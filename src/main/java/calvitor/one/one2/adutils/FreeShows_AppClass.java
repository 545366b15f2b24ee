/*
 * Application class that sets up process-wide state before any screen runs. It installs MultiDex
 * support in attachBaseContext. In onCreate it publishes the static context and the myPref
 * SharedPreferences, creates the app-open ad manager and starts a remote config request. When the
 * response is accepted, it is copied into prefs, where the start screen and
 * FreeShows_AppOpenManager later read links and ad unit ids, and the ad SDKs are then set up
 * through initMoPub.
 */
package calvitor.one.one2.adutils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import freeshows.app.main.ads.AdNetworkInitializer;

import java.io.File;

public class FreeShows_AppClass extends Application {

    /**
     * Static so that activities and the ad manager can read settings without a Context. It stays
     * null until onCreate runs.
     */
    public static SharedPreferences prefs;
    /**
     * One editor shared by every fetchConfig response. Values put on it reach storage only when
     * commit is called.
     */
    public SharedPreferences.Editor prefsEditor;
    public static Context context;
    public static boolean initialized ;

    static {
        Color.parseColor("#D81B60");
    }

    /**
     * Runs before onCreate, so the secondary dex files are installed before application startup
     * continues.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the MultiDex support library unless the VM already supports multidex
        Log.i("MultiDex", "Installing application");
        String msg = "install done";
        // When IS_VM_MULTIDEX_CAPABLE is true nothing is installed and only the message is logged.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
        msg = "VM has multidex support, MultiDex support library is disabled.";
        } else {
        try {
            // A RuntimeException from getApplicationInfo leaves this null, and that is treated as
            // a test context: installation is skipped, and the method returns before the final log
            // line.
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
            }
            if (applicationInfo == null) {
                Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "", true);
        } catch (Exception e2) {
            Log.e("MultiDex", "MultiDex installation failure", e2);
            // Any installation failure is logged and rethrown as a RuntimeException, which stops
            // application startup.
            throw new RuntimeException("MultiDex installation failed (" + e2.getMessage() + ").");
        }
        }
        Log.i("MultiDex", msg);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // prefs is assigned before the manager is created and before fetchConfig runs, since both
        // read or write it.
        prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        new FreeShows_AppOpenManager(this);

        // The request runs asynchronously and onCreate returns before any config arrives, so the
        // first screens see values stored by an earlier run.
        fetchConfig();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Builds one GET request and adds it to a new Volley queue. When the request finishes, only
     * the response or error listener below runs.
     */
    public void fetchConfig(){
        // The system property calvitor.config.url, when set, sends the request to another address.
        final StringRequest req = new StringRequest(Request.Method.GET, System.getProperty("calvitor.config.url", "https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_LIBRARY_ID"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A body that is not a JSON object throws here and is caught below,
                            // leaving prefs unchanged.
                            final JsonObject json = JsonParser.parseString(response).getAsJsonObject();
                            // Values are stored only when fetch is false. For example, a response
                            // with "fetch": true writes nothing and skips initMoPub, so settings
                            // from an earlier run stay in effect.
                            if (!(json.get("fetch").getAsBoolean())){
                                FreeShows_AppClass.this.prefsEditor.putBoolean("fetch", json.get("fetch").getAsBoolean());
                                FreeShows_AppClass.this.prefsEditor.putBoolean("play_native", json.get("play_native").getAsBoolean());
                                FreeShows_AppClass.this.prefsEditor.putString("admob_native", json.get("admob_native").getAsString());
                                FreeShows_AppClass.this.prefsEditor.putString("admob_interstitial", json.get("admob_interstitial").getAsString());
                                FreeShows_AppClass.this.prefsEditor.putString("admob_appopen", json.get("admob_appopen").getAsString());

                                FreeShows_AppClass.this.prefsEditor.putString("fb_native", json.get("fb_native").getAsString());
                                FreeShows_AppClass.this.prefsEditor.putString("fb_interstitial", json.get("fb_interstitial").getAsString());

                                FreeShows_AppClass.this.prefsEditor.putString("mopub_banner",json.get("mopub_banner").getAsString());

                                FreeShows_AppClass.this.prefsEditor.putString("secondaryadnetwork", json.get("secondaryadnetwork").getAsString());

                                FreeShows_AppClass.this.prefsEditor.putString("qurekalink",json.get("qurekalink").getAsString());
                                FreeShows_AppClass.this.prefsEditor.putString("qurekalink1",json.get("qurekalink1").getAsString());

                                // commit writes synchronously before initMoPub, so mopub_banner
                                // can already be read from prefs when the SDK is configured. If a
                                // key above is missing, the code throws before reaching commit,
                                // and nothing from that response is committed.
                                FreeShows_AppClass.this.prefsEditor.commit();

                                initMoPub();

                            }

                        }catch (Exception ignored){

                        }
                    }
                }, new Response.ErrorListener() {
            // Network and HTTP errors are ignored, and previously stored settings stay as they
            // were.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        Volley.newRequestQueue(this).add(req);
    }

    /**
     * Reads the banner unit id back from prefs rather than from the JSON, so it relies on the
     * commit that comes before each call.
     */
    public final void initMoPub() {

        AdNetworkInitializer.initialize(this);
        // Configures the SDK with legitimate interest disallowed and no completion listener.
        MoPub.initializeSdk(
                this,
                new SdkConfiguration.Builder(prefs.getString("mopub_banner", "")).withLegitimateInterestAllowed(false).build(), null);
    }

}
