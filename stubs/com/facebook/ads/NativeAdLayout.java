package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Facebook Audience Network SDK's NativeAdLayout: a plain frame that holds a rendered native ad. */
public class NativeAdLayout extends FrameLayout {
    /**
     * The SDK's class has further constructors.
     */
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
