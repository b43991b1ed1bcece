// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): a banner slot inflated
// from layouts. The stand-in network has no ad to fill, so the slot stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad to fill: the banner shows nothing, and no listener is set on a banner here. */
    public void loadAd(AdRequest request) {
    }
}
