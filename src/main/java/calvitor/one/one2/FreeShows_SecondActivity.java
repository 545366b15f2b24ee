/*
 * Screen shown before the list. It fills one native ad slot and one banner slot when
 * AdManager.adsEnabled is set, applies an accent color and starts a rotate animation on two image
 * views. english shows an interstitial and then opens FreeShows_MainActivity. Qureka and Qureka1
 * open stored links in a Custom Tab after an interstitial, and back waits for a back interstitial
 * before finishing.
 */
package calvitor.one.one2;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import app.shared.core.ColorResources;
import app.shared.core.ads.AccentColor;
import app.shared.core.ads.AdManager;

import calvitor.one.one2.adutils.FreeShows_AppClass;

public class FreeShows_SecondActivity extends AppCompatActivity{
    /**
     * Static, so one value is shared by every instance; it is parsed once when the class loads and
     * passed to AccentColor in onCreate.
     */
    public static int accentColor = Color.parseColor("#D81B60");
    public LinearLayout lnr_ads,ll_nativeadfullview,ll_ads;
    public NativeAdLayout fb_fl_adplaceholder;
    public LinearLayout lnr_adsBanner,ll_nativeadfullviewBanner,ll_adsBanner;
    public MoPubView mopubAdview;

    public Animation rotate;public ImageView acionqureka,acionqureka2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeshows_activity_second);

        lnr_ads = findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

        // Native slot: visible and filled when ads are on, otherwise GONE.
        if (AdManager.adsEnabled)
        {
            ll_ads.setVisibility(View.VISIBLE);
            AdManager.loadNativeAd(FreeShows_SecondActivity.this, ll_nativeadfullview, lnr_ads, fb_fl_adplaceholder, 0);

        }
        else
        {
            ll_ads.setVisibility(View.GONE);

        }

        lnr_adsBanner = findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner = findViewById(R.id.ll_adsBanner);
        mopubAdview = findViewById(R.id.mopubAdview);

        // The banner slot is filled through loadBannerAd into the MoPubView and follows the same
        // flag as the native slot.
        if (AdManager.adsEnabled)
        {
            ll_adsBanner.setVisibility(View.VISIBLE);
            AdManager.loadBannerAd(FreeShows_SecondActivity.this, ll_nativeadfullviewBanner, lnr_adsBanner, mopubAdview);

        }
        else
        {
            ll_adsBanner.setVisibility(View.GONE);

        }

        // Constructed only for its effect on this activity; the instance is not stored.
        new AccentColor(this,accentColor);

        rotate =  AnimationUtils.loadAnimation(this, R.anim.rotate);
        acionqureka=findViewById(R.id.acion_qureka);
        acionqureka2=findViewById(R.id.acion_qureka2);
        // A single rotate instance drives both views, so they turn together.
        acionqureka.setAnimation(rotate);
        acionqureka2.setAnimation(rotate);

    }

    /**
     * Unlike the list handlers in MainActivity, this one sends no extra, because MainActivity
     * reads none.
     */
    public void english(View view)
    {

        AdManager.showInterstitial(FreeShows_SecondActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
	            // The press animation starts in the callback, after the interstitial step, at the
	            // same moment as the launch.
	            Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
	            view.startAnimation(myAnim);
                Intent MainActivityIntent = new Intent(FreeShows_SecondActivity.this, FreeShows_MainActivity.class);
                startActivity(MainActivityIntent);
            }
        });

    }

    public void Qureka(View view)
    {
        AdManager.showInterstitial(FreeShows_SecondActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // The presence of the session extra is what marks a Custom Tabs request, so it is
                // added with a null binder.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResources.getColor(FreeShows_SecondActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Fixed browser package; if it is not installed, startActivity throws
                // ActivityNotFoundException.
                customTabsIntent.setPackage("com.android.chrome");
                // The link is read from preferences on each tap, with an empty-string default when
                // unset.
                customTabsIntent.setData(Uri.parse(FreeShows_AppClass.prefs.getString("qurekalink", "")));
                startActivity(customTabsIntent, null);

            }
        });

    }

    /**
     * Same steps as Qureka, but reading "qurekalink1".
     */
    public void Qureka1(View view)
    {
        AdManager.showInterstitial(FreeShows_SecondActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResources.getColor(FreeShows_SecondActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.setPackage("com.android.chrome");
                customTabsIntent.setData(Uri.parse(FreeShows_AppClass.prefs.getString("qurekalink1", "")));
                startActivity(customTabsIntent, null);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The activity is finished only from the callback, so it stays open until the back
        // interstitial completes.
        AdManager.showBackInterstitial(FreeShows_SecondActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                finish();
            }
        });
    }
}
