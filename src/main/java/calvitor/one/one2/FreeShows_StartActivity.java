/*
 * Builds the start screen. On create it fills a native ad slot and a MoPub banner slot when
 * AdManager.adsEnabled is set, spins two icons with one rotate animation, and wires the start,
 * rate, share and privacy buttons. Each button and both link handlers go through
 * AdManager.showInterstitial and do their work in its callback: opening the second or privacy
 * screen, the store page, a share chooser, or a link stored in FreeShows_AppClass.prefs in a
 * custom tab. Back shows an exit dialog that cannot be cancelled and has its own native ad slot.
 */
package calvitor.one.one2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import app.shared.core.ads.AdManager;

import freeshows.app.main.ExitClickListener;
import freeshows.app.main.HomeClickListener;
import freeshows.app.main.RateClickListener;

import calvitor.one.one2.adutils.FreeShows_AppClass;

public class FreeShows_StartActivity extends AppCompatActivity {

    /**
     * Loaded once in onCreate and attached to both icons, so the two icons share one animation
     * instance.
     */
    public Animation rotateAnimation;
    public LinearLayout startButton,rateButton,shareButton,privacyButton;
    /**
     * Holds the last Intent built by the start or privacy handler and is overwritten on each of
     * those taps.
     */
    public Intent nextIntent;
    public ImageView qurekaIcon,qurekaIcon2;

    /**
     * Native ad slot views. adsLayout is the outer wrapper, shown or hidden by
     * AdManager.adsEnabled. The other two go with fbAdPlaceholder to AdManager.loadNativeAd.
     */
    public LinearLayout adsLayout,adsContainer,nativeAdFullView;
    public NativeAdLayout fbAdPlaceholder;
    public MoPubView mopubAdView;
    /**
     * Banner slot views, laid out like the native slot: bannerAdsLayout is shown or hidden, and
     * the rest go with mopubAdView to AdManager.loadBannerAd.
     */
    public LinearLayout bannerAdsLayout,adsBannerContainer,adBannerFullView;

    /**
     * Does not call super, so Back never finishes the activity by itself. It only opens the exit
     * dialog, and each of the dialog's home, rate and exit listeners receives the dialog.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.freeshows_exit_dialog);
        // With setCancelable(false), neither Back nor a tap outside dismisses the dialog, so
        // closing it is left to the button listeners.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // These ids match the activity's own ad slot ids. The lookups run on the dialog, though,
        // so they find the dialog layout's views and leave the screen's views alone.
        LinearLayout lnrAds = dialog.findViewById(R.id.lnr_ads);
        LinearLayout llNativeAdFullView = dialog.findViewById(R.id.ll_nativeadfullview);
        LinearLayout llAds = dialog.findViewById(R.id.ll_ads);
        NativeAdLayout fbAdPlaceholder = dialog.findViewById(R.id.fb_fl_adplaceholder);

        // Same adsEnabled check as in onCreate. When it is false, the dialog's ad wrapper is set
        // to GONE, so it takes no space in the layout.
        if (AdManager.adsEnabled) {
            llAds.setVisibility(View.VISIBLE);
            AdManager.loadNativeAd(FreeShows_StartActivity.this, llNativeAdFullView, lnrAds, fbAdPlaceholder, 0);
        } else {
            llAds.setVisibility(View.GONE);
        }

        dialog.findViewById(R.id.home).setOnClickListener(new HomeClickListener(this, dialog));
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateClickListener(this, dialog));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Every action on this screen runs only inside onComplete, so it waits for the interstitial
     * callback. The result flag is ignored, so the action runs either way.
     */
    public void Qureka(View view) {
        AdManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean result) {
                // Opens the stored link in a Chrome custom tab
                String packageName = "com.android.chrome";
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // A SESSION extra, even with a null binder, is what marks a plain VIEW intent as a
                // Custom Tabs request. Without it the browser opens the link as an ordinary page
                // and ignores the toolbar color.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResources.getColor(FreeShows_StartActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // Setting the package sends the intent only to that browser, instead of letting
                // the system choose a handler.
                customTabsIntent.setPackage(packageName);

                // The link comes from the qurekalink preference. fetchConfig in FreeShows_AppClass
                // writes it there only when the response's fetch flag is false.
                customTabsIntent.setData(Uri.parse(FreeShows_AppClass.prefs.getString("qurekalink", "")));
                startActivity(customTabsIntent, null);
            }
        });

    }

    public void Qureka1(View view) {
        AdManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean result) {
                // Opens the second stored link in a Chrome custom tab
                String packageName = "com.android.chrome";
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResources.getColor(FreeShows_StartActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                customTabsIntent.setPackage(packageName);

                // Same as Qureka except for this key: qurekalink1, the second link that
                // fetchConfig stores.
                customTabsIntent.setData(Uri.parse(FreeShows_AppClass.prefs.getString("qurekalink1", "")));
                startActivity(customTabsIntent, null);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeshows_activity_start);

        adsContainer = findViewById(R.id.lnr_ads);
        nativeAdFullView = findViewById(R.id.ll_nativeadfullview);
        adsLayout = findViewById(R.id.ll_ads);
        fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        // The ad slots are decided once per creation from the static AdManager.adsEnabled. A later
        // change does not show or hide them until the activity is created again.
        if(AdManager.adsEnabled) {
            adsLayout.setVisibility(View.VISIBLE);
            AdManager.loadNativeAd(this, nativeAdFullView, adsContainer, fbAdPlaceholder,0);
        } else {
            adsLayout.setVisibility(View.GONE);
        }

        adsBannerContainer = findViewById(R.id.lnr_adsBanner);
        adBannerFullView = findViewById(R.id.ll_nativeadfullviewBanner);
        bannerAdsLayout = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);

        if(AdManager.adsEnabled) {
            bannerAdsLayout.setVisibility(View.VISIBLE);
            AdManager.loadBannerAd(this, adBannerFullView, adsBannerContainer, mopubAdView);
        } else {
            bannerAdsLayout.setVisibility(View.GONE);
        }

        rotateAnimation = AnimationUtils.loadAnimation(FreeShows_StartActivity.this, R.anim.rotate);

        qurekaIcon = findViewById(R.id.acion_qureka);
        qurekaIcon2 = findViewById(R.id.acion_qureka2);
        // Both icons share the same Animation object, so they rotate in step rather than each on
        // its own timing.
        qurekaIcon.setAnimation(rotateAnimation);
        qurekaIcon2.setAnimation(rotateAnimation);

        privacyButton = findViewById(R.id.privacy);
        startButton=findViewById(R.id.start);
        rateButton=findViewById(R.id.rate);
        shareButton=findViewById(R.id.share);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AdManager.showInterstitial(FreeShows_StartActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete(boolean result) {
                        // Builds the store listing URL by appending getPackageName() to the
                        // details link, then opens it through any app that handles VIEW for it.
                        FreeShows_StartActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id="+FreeShows_StartActivity.this.getPackageName())));
                    }
                });
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view)
            {
                AdManager.showInterstitial(FreeShows_StartActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete(boolean result) {
                        // The push animation starts in the interstitial callback, just before the
                        // next screen opens, so it plays when the screen changes rather than at
                        // the moment of the tap.
                        view.startAnimation(AnimationUtils.loadAnimation(FreeShows_StartActivity.this.getApplicationContext(), R.anim.button_push));
                        FreeShows_StartActivity.this.nextIntent = new Intent(FreeShows_StartActivity.this, FreeShows_SecondActivity.class);
                        FreeShows_StartActivity.this.startActivity(FreeShows_StartActivity.this.nextIntent);
                    }
                });
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AdManager.showInterstitial(FreeShows_StartActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete(boolean result) {
                        // Any exception while building or launching the share chooser is caught
                        // and dropped, so a failed share leaves the screen as it was.
                        try {
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            String shareSubText = "Play Game and Win Money";
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                            // The shared text is the store link for this app's own package, placed
                            // after a fixed recommendation line and wrapped in blank lines.
                            String shareBodyText = "https://play.google.com/store/apps/details?id=" + getPackageName();
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + shareBodyText + "\n\n");
                            startActivity(Intent.createChooser(shareIntent, "choose one"));
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AdManager.showInterstitial(FreeShows_StartActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete(boolean result) {
                        view.startAnimation(AnimationUtils.loadAnimation(FreeShows_StartActivity.this.getApplicationContext(), R.anim.button_push));
                        // Same flow as the start button, but the target is
                        // FreeShows_PrivacyPolicyActivity, and nextIntent is reused.
                        FreeShows_StartActivity.this.nextIntent = new Intent(FreeShows_StartActivity.this, FreeShows_PrivacyPolicyActivity.class);
                        FreeShows_StartActivity.this.startActivity(FreeShows_StartActivity.this.nextIntent);
                    }
                });
            }
        });
    }

}
