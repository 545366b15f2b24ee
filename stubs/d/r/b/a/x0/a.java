package d.r.b.a.x0;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Stand-in for the app's request-queue holder: one served Volley RequestQueue per application; a
 * new application stops the previous one's queue.
 */
public class a {
    private static a instance;

    private final Context context;
    private final RequestQueue queue;

    private a(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context);
    }

    public static synchronized a n(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.queue.stop();
            }
            instance = new a(application);
        }
        return instance;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
