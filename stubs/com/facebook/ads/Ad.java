// Stand-in for Facebook Audience Network: no network here, so a load answers "no fill" unless a test sets AdSettings.fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public LoadAdConfigBuilder buildLoadAdConfig() {
        return new LoadAdConfigBuilder();
    }

    public void loadAd() {
        final boolean fill = AdSettings.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) return;
                if (fill) listener.onAdLoaded(Ad.this);
                else listener.onError(Ad.this, new AdError(1001, "No fill"));
            }
        });
    }

    public class LoadAdConfigBuilder {
        /**
         * Here the listener is attached at once; in Facebook's SDK it applies only when the built
         * config is passed to loadAd.
         */
        public LoadAdConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }
    }
}
