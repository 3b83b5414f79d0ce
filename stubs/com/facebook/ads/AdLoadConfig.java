package com.facebook.ads;

/** Stand-in for the ad SDK: the load configuration of an ad, which carries its listener. */
public class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
