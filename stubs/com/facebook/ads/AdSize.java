/*
 * Only BANNER_HEIGHT_50 here.
 */
package com.facebook.ads;

/** Stand-in for the ad SDK: the banner sizes that the app asks for. */
public enum AdSize {
    BANNER_HEIGHT_50
}
