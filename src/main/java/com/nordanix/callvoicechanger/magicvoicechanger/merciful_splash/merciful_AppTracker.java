/*
 * Initializes the Audience Network SDK in the application's onCreate, ahead of the ad loads in the
 * activities.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class merciful_AppTracker extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
