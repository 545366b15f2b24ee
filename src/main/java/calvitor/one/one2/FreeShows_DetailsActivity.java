/*
 * Shows one title and description picked by the "pos" extra, with two native ad slots and six
 * animated image views around them. onCreate fills both ad slots when AdManager.adsEnabled is set.
 * It then starts the image animations and parses "pos" as an index into TITLE_IDS and DESC_IDS,
 * which stay paired by position. Qureka and Qureka1 each show an interstitial, and once its
 * callback fires they open a stored link as a Custom Tab. The back key and imgBack both show a
 * back interstitial before the activity finishes.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import app.shared.core.ColorResources;
import app.shared.core.ads.AdManager;

import calvitor.one.one2.adutils.FreeShows_AppClass;

public class FreeShows_DetailsActivity extends AppCompatActivity {
    /**
     * Parallel to TITLE_IDS: entry i is the description for the title at TITLE_IDS[i], so both
     * arrays must keep the same length and order; with ten entries the valid positions are 0 to 9.
     */
    public int[] DESC_IDS = {R.string.aa,R.string.bb,R.string.cc,R.string.dd,R.string.ee,R.string.ff,R.string.gg,R.string.hh,R.string.ii,R.string.jj};
    public int[] TITLE_IDS = {R.string.a,R.string.b,R.string.c,R.string.d,R.string.e,R.string.f,R.string.g,R.string.h,R.string.i,R.string.j};



    /**
     * Raw "pos" extra kept as a string; it is parsed to an int only when the two text views are
     * filled.
     */
    public String position;
    public TextView txtDesc;
    public TextView text;
    public ImageView imgBack;public Animation jump,blink;public ImageView qureka1,qureka2,qureka3,qureka4,qureka5,qureka6;
    public LinearLayout lnr_ads,ll_nativeadfullview,ll_ads;
    public NativeAdLayout fb_fl_adplaceholder;
    public LinearLayout lnr_ads1,ll_nativeadfullview1,ll_ads1;
    public NativeAdLayout fb_fl_adplaceholder1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeshows_activity_details);

        lnr_ads = findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);



        // Either makes the first ad container visible and requests a native ad into it, or sets it
        // GONE so it takes no layout space.
        if (AdManager.adsEnabled)
        {
            ll_ads.setVisibility(View.VISIBLE);
            AdManager.loadNativeAd(FreeShows_DetailsActivity.this, ll_nativeadfullview, lnr_ads, fb_fl_adplaceholder, 0);

        }
        else
        {
            ll_ads.setVisibility(View.GONE);

        }



        lnr_ads1 = findViewById(R.id.lnr_ads1);
        ll_nativeadfullview1 = findViewById(R.id.ll_nativeadfullview1);
        ll_ads1 = findViewById(R.id.ll_ads1);
        fb_fl_adplaceholder1 = findViewById(R.id.fb_fl_adplaceholder1);



        // The second slot makes the same choice on its own views, so each slot loads into separate
        // containers.
        if (AdManager.adsEnabled)
        {
            ll_ads1.setVisibility(View.VISIBLE);
            AdManager.loadNativeAd(FreeShows_DetailsActivity.this, ll_nativeadfullview1, lnr_ads1, fb_fl_adplaceholder1, 0);

        }
        else
        {
            ll_ads1.setVisibility(View.GONE);

        }




        jump =  AnimationUtils.loadAnimation(this, R.anim.jump);
        blink =  AnimationUtils.loadAnimation(this, R.anim.blink);

        imgBack=findViewById(R.id.imgBack);
        text=findViewById(R.id.text);
        txtDesc=findViewById(R.id.txtDesc);

        qureka1=findViewById(R.id.qureka1);
        qureka2=findViewById(R.id.qureka2);
        qureka3=findViewById(R.id.qureka3);
        qureka4=findViewById(R.id.qureka4);
        qureka5=findViewById(R.id.qureka5);
        qureka6=findViewById(R.id.qureka6);

        // jump and blink are each a single Animation instance attached to three views, so views
        // sharing an animation move on one timing.
        qureka1.setAnimation(jump);
        qureka2.setAnimation(blink);
        qureka3.setAnimation(jump);
        qureka4.setAnimation(blink);
        qureka5.setAnimation(jump);
        qureka6.setAnimation(blink);

        // Null when the starting intent has no "pos"; MainActivity sends one of "0" to "9".
        position=getIntent().getStringExtra("pos");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so the back interstitial is shown
                // here too.
                onBackPressed();
            }
        });


        // Integer.parseInt throws NumberFormatException on a null or non-numeric value, and an
        // index outside 0 to 9 throws ArrayIndexOutOfBoundsException; for example "3" selects
        // R.string.d here and R.string.dd below.
        text.setText(TITLE_IDS[Integer.parseInt(position)]);
        txtDesc.setText(DESC_IDS[Integer.parseInt(position)]);


    }

    public void Qureka(View view)
    {
        // The browser is opened inside the callback, so it waits until the interstitial step has
        // ended, whatever the success flag says.
        AdManager.showInterstitial(FreeShows_DetailsActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // A Custom Tabs request is recognized by the presence of this session extra, so it
                // is added even though the binder is null.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResources.getColor(FreeShows_DetailsActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Pins the intent to one browser package; if that package is not installed,
                // startActivity throws ActivityNotFoundException.
                customTabsIntent.setPackage("com.android.chrome");
                // The link is read from shared preferences at tap time, so a newly stored value
                // takes effect without a restart; an unset key yields an empty string.
                customTabsIntent.setData(Uri.parse(FreeShows_AppClass.prefs.getString("qurekalink", "")));
                startActivity(customTabsIntent, null);

            }
        });

    }

    /**
     * Same steps as Qureka, except that it opens the link stored under "qurekalink1".
     */
    public void Qureka1(View view)
    {
        AdManager.showInterstitial(FreeShows_DetailsActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResources.getColor(FreeShows_DetailsActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.setPackage("com.android.chrome");
                customTabsIntent.setData(Uri.parse(FreeShows_AppClass.prefs.getString("qurekalink1", "")));
                startActivity(customTabsIntent, null);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity closes only when the back interstitial
        // reports completion and finish runs.
        AdManager.showBackInterstitial(FreeShows_DetailsActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                finish();
            }
        });
    }
}
