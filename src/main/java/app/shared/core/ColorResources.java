/*
 * One static helper that resolves a colour resource through the given Context's Resources on every
 * call.
 */
package app.shared.core;

import android.content.Context;

public class ColorResources {
    /**
     * Returns the colour of a colour resource id as an ARGB int.
     */
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
