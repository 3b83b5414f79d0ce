/*
 * Here loadAd does nothing at all.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK's banner: an empty view whose load finds no ad. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    /** Nothing is held here to free. */
    public void destroy() {
    }
}
