package d.b.c;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for the support library's AppCompatActivity: a plain Activity that tells the
 * ProcessLifecycleOwner when it starts and stops (the library learns of this through a
 * ContentProvider, which Robolectric does not create).
 */
public class j extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.get().activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped(this);
    }
}
