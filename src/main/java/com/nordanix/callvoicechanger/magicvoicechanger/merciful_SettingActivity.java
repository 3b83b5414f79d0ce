/*
 * Shows two toggle icons that mirror the incoming and outgoing call status strings stored through
 * DatabaseHelper. onCreate reads both values into incomingState and outgoingState, attaches a
 * listener class holding this activity to each toggle, and calls updateToggleIcons to draw them.
 * An interstitial ad loads while a progress dialog is shown.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

public class merciful_SettingActivity extends Activity {
    /**
     * Defaults are replaced in onCreate by the stored statuses.
     */
    String incomingState = "show";
    String outgoingState = "show";
    ImageView incomingToggle, outgoingToggle;
    DatabaseHelper database = new DatabaseHelper(this);
    InterstitialAd interstitialAd;
    ProgressDialog loadingDialog;

    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));

        SettingAdListener interstitialAdListener = new SettingAdListener(this);

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    /**
     * Only "dont show", in any letter case, draws the off icon; every other value draws on, for
     * example "show", "DONT SHOW" draws off, and "null" from a missing status draws on.
     */
    public void updateToggleIcons() {
        if (incomingState.equalsIgnoreCase("dont show")) {
            incomingToggle.setImageResource(R.drawable.button_settings_toggle_off);
        } else {
            incomingToggle.setImageResource(R.drawable.button_settings_toggle_on);
        }
        if (outgoingState.equalsIgnoreCase("dont show")) {
            outgoingToggle.setImageResource(R.drawable.button_settings_toggle_off);
        } else {
            outgoingToggle.setImageResource(R.drawable.button_settings_toggle_on);
        }
    }

    public void showToast(String str) {
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * The View parameter lets a layout's onClick attribute call this method.
     */
    public void go_back(View v) {

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_settings);

        loadingDialog = new ProgressDialog(this, R.style.MyTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        Handler handler = new Handler();
        // DismissSettingDialogRunnable runs 5000 ms later while the interstitial loads.
        handler.postDelayed(new DismissSettingDialogRunnable(this), 5000);

        loadInterstitialAd();

        TextView title = findViewById(R.id.list_name);
        TextView incomingLabel = findViewById(R.id.selected_item_name);
        TextView outgoingLabel = findViewById(R.id.play_button);
        Typeface headerFont = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        title.setTypeface(headerFont);
        incomingLabel.setTypeface(typeface);
        outgoingLabel.setTypeface(typeface);


        // toggle_2 holds the incoming state and toggle_1 the outgoing one.
        incomingToggle = findViewById(R.id.toggle_2);
        outgoingToggle = findViewById(R.id.toggle_1);

        // Appending "" makes a null status the text "null", which updateToggleIcons draws as on.
        incomingState = database.getIncomingCallStatus() + "";
        outgoingState = database.getOutgoingCallStatus() + "";

        incomingToggle.setOnClickListener(new ToggleShowSettingListener(this));
        outgoingToggle.setOnClickListener(new ToggleShowSettingStateListener(this));

        // Runs after both states are read, so the first drawing matches the stored values.
        updateToggleIcons();

    }
}
