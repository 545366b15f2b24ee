package d.b.c;

import android.app.Activity;

import d.o.r;

/**
 * Stand-in for the support library's AppCompatActivity: a plain Activity that tells the process
 * lifecycle owner d.o.r when it starts and stops (the library learns of this through a
 * ContentProvider, which Robolectric does not create).
 */
public class j extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        r.j.b(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        r.j.c(this);
    }
}
