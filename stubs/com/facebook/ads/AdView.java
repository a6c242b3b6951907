// Stand-in for com.facebook.ads.AdView of the Facebook Audience Network SDK: an ad service is not
// rebuilt here. Not the real SDK: a plain empty View with the members the app calls; it loads and
// shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /**
     * This ignores placementId and adSize, unlike the SDK, which uses them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing: no ad is loaded.
     */
    public void loadAd() {
    }

    /**
     * Does nothing: there is nothing to release.
     */
    public void destroy() {
    }
}
