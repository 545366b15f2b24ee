/*
 * Reports only starts and stops to ProcessLifecycleOwner, while the library's process owner also
 * follows resumes and pauses.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for the AppCompat library's AppCompatActivity, which needs the library's themes and
 * resources: a plain Activity that tells the ProcessLifecycleOwner when it starts and stops (the
 * lifecycle library learns of this through a ContentProvider, which Robolectric does not create).
 */
public class AppCompatActivity extends Activity {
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
