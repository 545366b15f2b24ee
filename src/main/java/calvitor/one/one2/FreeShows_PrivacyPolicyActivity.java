/*
 * Shows the text of the asset privacy_policy.txt, with one native ad slot and one MoPub banner
 * slot. Both slots are shown and loaded only when AdManager.adsEnabled is set. The back image and
 * the back key both go through a back interstitial before the activity finishes.
 */
package calvitor.one.one2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import app.shared.core.ads.AdManager;

import java.io.IOException;
import java.io.InputStream;

public class FreeShows_PrivacyPolicyActivity extends AppCompatActivity {
    public TextView txtName;
    public ImageView imgBack;
	public LinearLayout lnr_ads,ll_nativeadfullview,ll_ads;
	public NativeAdLayout fb_fl_adplaceholder;
	public LinearLayout lnr_adsBanner,ll_nativeadfullviewBanner,ll_adsBanner;
	public MoPubView mopubAdview;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeshows_activity_privacy_policy);

	    lnr_ads = findViewById(R.id.lnr_ads);
	    ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
	    ll_ads = findViewById(R.id.ll_ads);
	    fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

	    // Native slot: made visible and filled, or set GONE when ads are off.
	    if (AdManager.adsEnabled)
	    {
		    ll_ads.setVisibility(View.VISIBLE);
		    AdManager.loadNativeAd(FreeShows_PrivacyPolicyActivity.this, ll_nativeadfullview, lnr_ads, fb_fl_adplaceholder, 0);

	    }
	    else
	    {
		    ll_ads.setVisibility(View.GONE);

	    }


	    lnr_adsBanner = findViewById(R.id.lnr_adsBanner);
	    ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
	    ll_adsBanner = findViewById(R.id.ll_adsBanner);
	    mopubAdview = findViewById(R.id.mopubAdview);

	    // The banner slot uses loadBannerAd with the MoPubView instead of a native ad layout, and
	    // it follows the same flag.
	    if (AdManager.adsEnabled)
	    {
		    ll_adsBanner.setVisibility(View.VISIBLE);
		    AdManager.loadBannerAd(FreeShows_PrivacyPolicyActivity.this, ll_nativeadfullviewBanner, lnr_adsBanner, mopubAdview);

	    }
	    else
	    {
		    ll_adsBanner.setVisibility(View.GONE);

	    }

        txtName=findViewById(R.id.txtName);
        imgBack=findViewById(R.id.imgBack);



        String name;
        // try-with-resources closes the asset stream both on success and when an IOException is
        // thrown.
        try (InputStream is = getAssets().open("privacy_policy.txt")) {
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            // Bytes are decoded with the platform default charset.
            name = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the text view is set to an empty string and the screen still
            // opens.
            name = "";
        }
        txtName.setText(name);



        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishing waits for the back interstitial's callback; super.onBackPressed is never
        // called.
        AdManager.showBackInterstitial(FreeShows_PrivacyPolicyActivity.this, new AdManager.AdCallback() {
            @Override
            public void onComplete(boolean success) {
                finish();
            }
        });
    }
}
