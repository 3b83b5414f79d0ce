/*
 * Click handler that opens this app's own store listing through a market: URI built from the
 * package name.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateClickListener implements View.OnClickListener {
    final Activity activity;

    RateClickListener(Activity mercifulFirstSplashActivity) {
        this.activity = mercifulFirstSplashActivity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no installed app handles that scheme, startActivity throws
        // ActivityNotFoundException, and the catch shows a long toast so the exception does not
        // escape the click.
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "Network Not Available", Toast.LENGTH_LONG).show();
        }
    }
}
