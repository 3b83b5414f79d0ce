/*
 * initialize does nothing.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for the ad SDK's start: there is no ad network here to start. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
