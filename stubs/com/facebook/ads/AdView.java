// Stand-in for Facebook Audience Network's banner view: it never fills here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId) {
        super(context);
    }

    public void loadAd() {
    }
}
