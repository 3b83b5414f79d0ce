package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import com.nordanix.callvoicechanger.magicvoicechanger.R;

public class merciful_SplashScreen extends Ja.e_2 {

    @Override
    public void a(Ka.a_2 config) {
        config.f(R.color.loader_bg);
        config.a(2000);
        config.m(4);
        config.n(2);
        config.g(2131623947);
        config.b(2000);
        config.a(H.b_2.Bounce);
        config.h(400);
        config.i(400);
        config.d(3000);
        config.l(3);
        config.k(R.color.colorAccent);
        config.c(3000);
        config.j(R.color.white);
        config.a("Call Voice Changer");
        config.o(R.color.white);
        config.a(30.0f);
        config.e(3000);
        config.b(H.b_2.FlipInX);
    }

    @Override
    public void l() {
        // The runnable posts again to the UI thread, where OpenMainTask opens the home menu and
        // finishes this screen.
        runOnUiThread(new SplashRunnable(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
