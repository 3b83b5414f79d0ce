package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

/**
 * Stand-in for the splash-screen library's configuration, written from its one caller. It keeps
 * what the stand-in splash shows (colours, logo, title) and how long it lasts; the reveal, path
 * and animation settings are taken and not used.
 */
public class ConfigSplash {
    public int backgroundColor;
    public int titleColor;
    public int logo;
    public String title = "";
    public float titleSize = 20f;
    /** The longest of the configured durations, in milliseconds: the splash lasts that long. */
    public int duration;

    /**
     * Each duration setter keeps only the maximum, so 800 then 500 leaves 800, where the library
     * stores each duration on its own.
     */
    private void duration(int millis) {
        duration = Math.max(duration, millis);
    }

    public void setBackgroundColor(int colorRes) {
        backgroundColor = colorRes;
    }

    public void setPathSplashStrokeColor(int colorRes) {
    }

    public void setPathSplashFillColor(int colorRes) {
    }

    public void setTitleTextColor(int colorRes) {
        titleColor = colorRes;
    }

    public void setLogoSplash(int drawableRes) {
        logo = drawableRes;
    }

    public void setAnimCircularRevealDuration(int millis) {
        duration(millis);
    }

    public void setAnimLogoSplashDuration(int millis) {
        duration(millis);
    }

    public void setAnimPathFillingDuration(int millis) {
        duration(millis);
    }

    public void setAnimPathStrokeDrawingDuration(int millis) {
        duration(millis);
    }

    public void setAnimTitleDuration(int millis) {
        duration(millis);
    }

    public void setRevealFlagX(int flag) {
    }

    public void setRevealFlagY(int flag) {
    }

    public void setPathSplashStrokeSize(int size) {
    }

    /**
     * Ignored here, whereas the library keeps these sizes for the path splash.
     */
    public void setOriginalHeight(int height) {
    }

    public void setOriginalWidth(int width) {
    }

    public void setTitleSplash(String title) {
        this.title = title;
    }

    public void setTitleTextSize(float titleSize) {
        this.titleSize = titleSize;
    }

    public void setAnimLogoSplashTechnique(Techniques technique) {
    }

    public void setAnimTitleTechnique(Techniques technique) {
    }
}
