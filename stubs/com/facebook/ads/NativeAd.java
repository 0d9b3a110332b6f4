// Stand-in for Facebook Audience Network's NativeAd.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdHeadline() {
        return getPlacementId();
    }
}
