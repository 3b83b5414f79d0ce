/*
 * Animated launch screen built on AwesomeSplash. initSplash sets the circular reveal, the bouncing
 * logo, the path stroke and fill, and the flipping title, with durations in ms. animationsFinished
 * then moves on to the menu.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import com.daimajia.androidanimations.library.Techniques;
import com.nordanix.callvoicechanger.magicvoicechanger.R;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public class merciful_SplashScreen extends AwesomeSplash {

    @Override
    public void initSplash(ConfigSplash config) {
        // Colors are given as resource ids such as R.color.loader_bg.
        config.setBackgroundColor(R.color.loader_bg);
        config.setAnimCircularRevealDuration(2000);
        config.setRevealFlagX(4);
        config.setRevealFlagY(2);
        config.setLogoSplash(R.mipmap.splash_logo);
        config.setAnimLogoSplashDuration(2000);
        config.setAnimLogoSplashTechnique(Techniques.Bounce);
        config.setOriginalHeight(400);
        config.setOriginalWidth(400);
        config.setAnimPathStrokeDrawingDuration(3000);
        config.setPathSplashStrokeSize(3);
        config.setPathSplashStrokeColor(R.color.colorAccent);
        config.setAnimPathFillingDuration(3000);
        config.setPathSplashFillColor(R.color.white);
        config.setTitleSplash("Call Voice Changer");
        config.setTitleTextColor(R.color.white);
        config.setTitleTextSize(30.0f);
        config.setAnimTitleDuration(3000);
        config.setAnimTitleTechnique(Techniques.FlipInX);
    }

    @Override
    public void animationsFinished() {
        // Runs once the configured animations end; SplashRunnable then opens
        // merciful_FirstSplashActivity and finishes this screen.
        runOnUiThread(new SplashRunnable(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
