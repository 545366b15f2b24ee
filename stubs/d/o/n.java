package d.o;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the lifecycle library's MethodCallsLogger: the calls made so far, by method name. */
public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
