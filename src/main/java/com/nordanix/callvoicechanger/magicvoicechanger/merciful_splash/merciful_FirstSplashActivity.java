/*
 * Main menu shown after the splash screen. On create it puts a native ad into a container, shows a
 * loading dialog, starts an interstitial load, asks for missing storage, audio and phone
 * permissions, and wires six image buttons. The dialog closes when the interstitial is shown, 2000
 * ms after an ad error, or 5000 ms after creation. The ad listeners read nativeAd, interstitialAd
 * and progressDialog directly. Denying a requested permission or closing the exit screen finishes
 * this activity.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import com.nordanix.callvoicechanger.magicvoicechanger.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class merciful_FirstSplashActivity extends AppCompatActivity {
    NativeAd nativeAd;
    private LinearLayout adContainer;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    private ImageView rateButton;

    private ImageView settingsButton;
    private ImageView startButton;
    private ImageView exitButton;
    private ImageView webButton;
    private ImageView moreButton;

    /**
     * Stores the ad in the field before loading, because NativeAdHandler.onAdLoaded renders from
     * that field.
     */
    private void loadNativeAd(Context context, LinearLayout linearLayout) {
        this.nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native_id));
        this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new NativeAdHandler(this, context, linearLayout)).build());
    }


    /**
     * Adds the permission to the list only on API 23 or later when it is not granted. It returns
     * false only in that case and only when no rationale should be shown; otherwise it returns
     * true. For example, a permission already granted returns true and adds nothing.
     */
    private boolean addMissingPermission(List<String> permissions, String permission) {
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Needs the layout set first, since it looks up views by id; the more-apps and rate buttons
     * share the store-link listener.
     */
    private void bindButtons() {
        this.startButton = (ImageView) findViewById(R.id.startUsing);
        this.exitButton = (ImageView) findViewById(R.id.exit);
        this.webButton = (ImageView) findViewById(R.id.website_invitation);
        this.settingsButton = (ImageView) findViewById(R.id.settings);
        this.moreButton = (ImageView) findViewById(R.id.more_apps);
        this.rateButton = (ImageView) findViewById(R.id.rateusimage);
        this.webButton.setOnClickListener(new WebClickListener(this));
        this.exitButton.setOnClickListener(new ExitClickListener(this));
        this.settingsButton.setOnClickListener(new SettingsButtonClickListener(this));
        this.startButton.setOnClickListener(new StartClickListener(this));
        this.moreButton.setOnClickListener(new RateClickListener(this));
        this.rateButton.setOnClickListener(new RateClickListener(this));
    }

    /**
     * Collects each listed permission not yet granted and asks for all of them in one request
     * under code 124; when none are missing, no request is made.
     */
    private void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> names = new ArrayList<>();
            List<String> permissions = new ArrayList<>();
            if (!addMissingPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                names.add("camera");
            }
            if (!addMissingPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")) {
                names.add("Read Storage");
            }
            if (!addMissingPermission(permissions, "android.permission.RECORD_AUDIO")) {
                names.add("Record Audio");
            }
            if (!addMissingPermission(permissions, "android.permission.READ_PHONE_STATE")) {
                names.add("Phone");
            }
            if (!addMissingPermission(permissions, "android.permission.CALL_PHONE")) {
                names.add("Phone");
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 124);
            } else {
                Log.d("ABSOLUTE", "c");
            }
        }
    }

    /**
     * One listener handles the load: it shows the ad as soon as it loads, or schedules the
     * dialog's dismissal on error.
     */
    private void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        InterstitialAdHandler interstitialAdHandler = new InterstitialAdHandler(this);
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdHandler).build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 3 is the exit screen; when it returns, for either label, this menu finishes, and
        // other codes such as 1020 do nothing.
        if (requestCode == 3) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the menu directly; it opens the exit screen under the same code 3.
        startActivityForResult(new Intent(this, ExitActivity.class), 3);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_merciful_first);


        this.adContainer = (LinearLayout) findViewById(R.id.adcontainer);
        loadNativeAd(this, this.adContainer);

        // The dialog exists before loadInterstitialAd runs, because that listener dismisses it on
        // load or on error.
        this.progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyleNew);
        this.progressDialog.setMessage("Loading Ads..");
        this.progressDialog.show();

        new Handler().postDelayed(new SplashDismissTask(this), 5000);
        loadInterstitialAd();
        requestStoragePermissions();
        bindButtons();
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 124) {
            // Each permission defaults to granted, and only those in this result overwrite it. For
            // example, if RECORD_AUDIO comes back denied, the check below fails and the toast
            // shows before finish. An empty result, as when the request is cancelled, leaves all
            // of them granted.
            Map<String, Integer> results = new HashMap<>();
            results.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.RECORD_AUDIO", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.READ_PHONE_STATE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.CALL_PHONE", PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                results.put(permissions[i], grantResults[i]);
            }
            if (!(results.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED)) {

                if (Build.VERSION.SDK_INT >= 23) {
                    Toast.makeText(getApplicationContext(), "My globale_App cannot run without Storage Permissions.\nRelaunch My globale_App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                Log.d("ABSOLUTE", "d");
            }
        } else if (requestCode != 1001) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1001);
        }
    }

    /**
     * Closes the loading dialog with the screen, so that a dismissal still pending (the 5000 ms
     * task or an ad error) finds it closed, and frees both ads.
     */
    @Override
    protected void onDestroy() {
        this.progressDialog.dismiss();
        this.interstitialAd.destroy();
        this.nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
