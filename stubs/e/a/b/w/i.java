package e.a.b.w;

import com.android.volley.toolbox.StringRequest;

import e.a.b.p;
import e.a.b.u;

/**
 * Stand-in for Volley's StringRequest, handing on to the served Volley library. The system
 * property calvitor.config.url, when set, replaces the URL (a server on this machine); unset, the
 * URL goes out as written.
 */
public class i extends StringRequest {
    public i(int method, String url, p.b<String> listener, p.a errorListener) {
        super(method, System.getProperty("calvitor.config.url", url), listener::a,
                error -> errorListener.a(new u(error)));
    }
}
