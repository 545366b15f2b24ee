/*
 * Shows a full-screen splash and then moves on, taking one of two paths depending on network
 * state. With no connected network it opens FreeShows_StartActivity after 3000 ms. Otherwise it
 * posts SplashRunnable after 100 ms and leaves the next step to it.
 */
package calvitor.one.one2;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.shared.core.SplashRunnable;

public class FreeShows_SplashActivity extends AppCompatActivity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.freeshows_activity_splash);

	    ConnectivityManager cm =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	    boolean isConnected;
	    // A null active network counts as offline, the same as one that is not connected.
	    if (activeNetwork != null && activeNetwork.isConnected())
	    {
		    isConnected = true;
	    }
	    else
	    {
		    isConnected = false;
	    }

	    if (!isConnected)
	    {
		    new Handler().postDelayed(new Runnable() {
			    @Override
			    public void run() {

				    goToStartActivity();

			    }
		    }, 3000);
	    }
	    else
	    {
		    try {
			    // An ExceptionInInitializerError raised while creating SplashRunnable is caught
			    // here rather than crashing onCreate.
			    new Handler().postDelayed(new SplashRunnable(FreeShows_SplashActivity.this), 100);
		    } catch (ExceptionInInitializerError error) {
			    error.fillInStackTrace();
		    }
	    }

    }

	/**
	 * Finishes after starting the next screen, so back does not return to the splash.
	 */
	public void goToStartActivity() {
		startActivity(new Intent(this, FreeShows_StartActivity.class));
		this.finish();
	}



	public static final int DEFAULT_VALUE = 0;
	public AppOpenAd.AppOpenAdLoadCallback adLoader;


}
