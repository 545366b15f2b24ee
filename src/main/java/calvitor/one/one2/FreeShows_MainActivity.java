/*
 * Home screen listing ten entries, each of which opens FreeShows_DetailsActivity with its
 * position. onCreate fills two native ad slots when AdManager.adsEnabled is set and hides them
 * otherwise, then starts rotating and blinking image animations. Every entry handler and both link
 * handlers first call AdManager.showInterstitial and do their real work only in the AdCallback, so
 * navigation follows the interstitial step. The ten handlers differ only in the "pos" string they
 * send, "0" for one through "9" for ten. DetailsActivity turns that string into an index into its
 * title and description arrays. Back shows a back interstitial and then finishes.
 */
package calvitor.one.one2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import app.shared.core.ColorResources;
import app.shared.core.ads.AdManager;

import calvitor.one.one2.adutils.FreeShows_AppClass;

public class FreeShows_MainActivity extends AppCompatActivity {

    public LinearLayout lnr_ads,ll_nativeadfullview,ll_ads;
    public NativeAdLayout fb_fl_adplaceholder;
    public LinearLayout lnr_ads1,ll_nativeadfullview1,ll_ads1;
    public NativeAdLayout fb_fl_adplaceholder1;
    /**
     * rotate is one Animation instance attached to both acionqureka views, so they turn in step;
     * q2 is kept as a field while q1 is only a local in onCreate.
     */
    public Animation rotate;public ImageView acionqureka,acionqureka2,q2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeshows_activity_main);

        lnr_ads = findViewById(R.id.lnr_ads);
	    ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
	    ll_ads = findViewById(R.id.ll_ads);
	    fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

        // Shows the first ad container and requests a native ad into it, or sets it GONE so the
        // layout closes the gap.
        if (AdManager.adsEnabled)
        {
		    ll_ads.setVisibility(View.VISIBLE);
		    AdManager.loadNativeAd(FreeShows_MainActivity.this, ll_nativeadfullview, lnr_ads, fb_fl_adplaceholder, 0);

        }
	    else
	    {
		    ll_ads.setVisibility(View.GONE);

	    }



        lnr_ads1 = findViewById(R.id.lnr_ads1);
        ll_nativeadfullview1 = findViewById(R.id.ll_nativeadfullview1);
        ll_ads1 = findViewById(R.id.ll_ads1);
        fb_fl_adplaceholder1 = findViewById(R.id.fb_fl_adplaceholder1);



        // The second slot is decided on its own views, but it reads the same adsEnabled flag, so
        // both slots are shown or hidden together.
        if (AdManager.adsEnabled)
        {
            ll_ads1.setVisibility(View.VISIBLE);
            AdManager.loadNativeAd(FreeShows_MainActivity.this, ll_nativeadfullview1, lnr_ads1, fb_fl_adplaceholder1, 0);

        }
        else
        {
            ll_ads1.setVisibility(View.GONE);

        }

        rotate =  AnimationUtils.loadAnimation(this, R.anim.rotate);

        acionqureka = findViewById(R.id.acion_qureka);
        acionqureka2 = findViewById(R.id.acion_qureka2);
        // setAnimation attaches rotate to run from its start time, rather than forcing an
        // immediate start the way startAnimation does.
        acionqureka.setAnimation(rotate);
        acionqureka2.setAnimation(rotate);

        q2 = findViewById(R.id.q2);

        ImageView q1 = findViewById(R.id.q1);
        // Each blink view gets its own freshly loaded Animation, so q1 and q2 blink independently,
        // unlike the shared rotate.
        q1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        q2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));


    }

    /**
     * Handler with the (View) signature that a layout's android:onClick expects; it sends position
     * "0", so DetailsActivity shows R.string.a with R.string.aa.
     */
    public void one(View view)
    {

        // The press animation and the screen change both happen in the callback, after the
        // interstitial step, whatever the success flag says.
        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                // view is the tapped view passed to the handler; the push animation starts on it
                // at the same moment the next activity is launched.
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                // The position travels as a string, and DetailsActivity parses it with
                // Integer.parseInt, so it must be a decimal from "0" to "9".
                deatilactivityintent.putExtra("pos","0");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "1": DetailsActivity shows R.string.b with R.string.bb.
     */
    public void two(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","1");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "2", the third entry in both string arrays: R.string.c with R.string.cc.
     */
    public void three(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","2");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "3": TITLE_IDS[3] is R.string.d, paired with R.string.dd.
     */
    public void four(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","3");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "4": R.string.e with R.string.ee.
     */
    public void five(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","4");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "5": R.string.f with R.string.ff.
     */
    public void six(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","5");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "6": R.string.g with R.string.gg.
     */
    public void seven(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","6");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "7": R.string.h with R.string.hh.
     */
    public void eight(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","7");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "8": R.string.i with R.string.ii.
     */
    public void nine(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","8");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Position "9" is the last valid index of the ten-entry arrays in DetailsActivity; any higher
     * value would fall out of range there.
     */
    public void ten(View view)
    {

        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                Intent deatilactivityintent = new Intent(FreeShows_MainActivity.this, FreeShows_DetailsActivity.class);
                deatilactivityintent.putExtra("pos","9");
                startActivity(deatilactivityintent);
            }
        });


    }

    /**
     * Opens the link stored under "qurekalink" in a Custom Tab after the interstitial, using the
     * same steps as the other screens.
     */
    public void Qureka(View view)
    {
        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // The session extra marks the intent as a Custom Tabs request, so it is put even
                // though no session binder exists.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                // The toolbar color is resolved from R.color.colorPrimary through ColorResources
                // for this activity.
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResources.getColor(FreeShows_MainActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Pins one browser package; startActivity throws ActivityNotFoundException if it
                // is not installed.
                customTabsIntent.setPackage("com.android.chrome");
                // Read from FreeShows_AppClass.prefs on each tap; an unset key gives an empty
                // string.
                customTabsIntent.setData(Uri.parse(FreeShows_AppClass.prefs.getString("qurekalink", "")));
                startActivity(customTabsIntent, null);

            }
        });

    }

    /**
     * Same steps as Qureka, but for the link under "qurekalink1".
     */
    public void Qureka1(View view)
    {
        AdManager.showInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResources.getColor(FreeShows_MainActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.setPackage("com.android.chrome");
                customTabsIntent.setData(Uri.parse(FreeShows_AppClass.prefs.getString("qurekalink1", "")));
                startActivity(customTabsIntent, null);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behavior: finish runs only from the callback, so the activity
        // stays open until the back interstitial completes.
        AdManager.showBackInterstitial(FreeShows_MainActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                finish();
            }
        });
    }

}
