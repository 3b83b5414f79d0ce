/*
 * Lets the user pick one of four voice types for outgoing calls, stores it through DatabaseHelper
 * and previews it with a raw audio sample. onCreate reads the stored outgoing type, passes it to
 * saveVoice and then to highlightVoice, which resets the four circles, marks the match and calls
 * playVoicePreview. Each circle and the play icon get their own listener class holding this
 * activity. The MediaPlayer field is shared by the preview, stopPlayer and onDestroy, and an
 * interstitial ad loads behind a progress dialog.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

public class merciful_Set_Outgoing_Call_Activity extends Activity {
    /**
     * Overwritten in onCreate by the stored outgoing type.
     */
    String selectedVoice = "Young Girl Voice";
    RelativeLayout typeLayoutYoung, typeLayoutMature, typeLayoutPrank, typeLayoutRobot;
    TextView selectedText;
    DatabaseHelper database = new DatabaseHelper(this);
    /**
     * Extra play icon, found by the play_button id, with its own listener,
     * OutgoingIconClickListener.
     */
    ImageView playButtonIcon;
    /**
     * Holds the current preview; playVoicePreview stops and releases it before making another.
     */
    MediaPlayer player;
    InterstitialAd interstitialAd;
    ProgressDialog loadingDialog;

    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));

        OutgoingCallAdListener interstitialAdListener = new OutgoingCallAdListener(this);

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    /**
     * Stops playback but keeps the player; release happens in playVoicePreview or onDestroy.
     */
    public void stopPlayer() {
        if (player != null) player.stop();
    }

    /**
     * Every circle is reset first, so at most one is marked afterwards. The label maps to an index
     * from 0 to 3 and the index to a layout; with any other string position stays -1 and all four
     * stay default. The label's sample then plays.
     */
    public void highlightVoice(String current) {
        typeLayoutYoung.setBackgroundResource(R.drawable.default_circular);
        typeLayoutMature.setBackgroundResource(R.drawable.default_circular);
        typeLayoutPrank.setBackgroundResource(R.drawable.default_circular);
        typeLayoutRobot.setBackgroundResource(R.drawable.default_circular);
        int position = -1;
        switch (current) {

            case "Young Girl Voice Type":
                position = 0;
                break;
            case "Mature Lady Voice Type":
                position = 1;
                break;

            case "Prank Voice Type":
                position = 2;
                break;
            case "Robot Girl Voice Type":
                position = 3;
                break;

        }
        switch (position) {

            case 0:
                typeLayoutYoung.setBackgroundResource(R.drawable.selected_circular);
                break;
            case 1:
                typeLayoutMature.setBackgroundResource(R.drawable.selected_circular);
                break;
            case 2:
                typeLayoutPrank.setBackgroundResource(R.drawable.selected_circular);
                break;
            case 3:
                typeLayoutRobot.setBackgroundResource(R.drawable.selected_circular);
                break;
        }

        playVoicePreview(current);
    }

    /**
     * Saves current as the outgoing-call type, clearing first, and updates the status line;
     * onCreate calls it with the value just read, so each launch rewrites the stored type.
     */
    public void saveVoice(String current) {
        database.clearOutgoingVoiceType();
        database.insertOutgoingVoiceType(current);
        selectedText.setText("\u2022 You have selected " + current + " for Out going Call");
    }

    /**
     * Stops and releases any previous player, then looks up the raw sample for the label; with no
     * match resId stays -1 and nothing new plays.
     */
    public void playVoicePreview(String current) {
        int resId = -1;
        if (player != null) {
            player.stop();
            player.release();
        }
        int position = -1;
        switch (current) {
            case "Young Girl Voice Type":
                position = 0;
                break;
            case "Mature Lady Voice Type":
                position = 1;
                break;

            case "Prank Voice Type":
                position = 2;
                break;
            case "Robot Girl Voice Type":
                position = 3;
                break;

        }
        switch (position) {

            case 0:
                resId = R.raw.young_girl_voice;
                break;
            case 1:
                resId = R.raw.mature_lady_voice;
                break;
            case 2:
                resId = R.raw.prank_voice;
                break;
            case 3:
                resId = R.raw.robot_voice;
                break;
        }
        if (resId != -1) {
            // A new player is created for each preview; this call also prepares the sample before
            // start().
            player = MediaPlayer.create(this, resId);
            player.start();
        }
    }


    /**
     * Reached from the layout through its View parameter; stops the preview, then finishes.
     */
    public void go_back(View v) {
        stopPlayer();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the native player when the activity is destroyed.
        if (player != null) player.release();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outgoing_call_voice_changer);

        selectedText = findViewById(R.id.selected_item_name);
        playButtonIcon = findViewById(R.id.play_button);
        TextView title = findViewById(R.id.header_text);

        loadingDialog = new ProgressDialog(this, R.style.MyTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        Handler handler = new Handler();
        // OutgoingVoiceDismissRunnable runs 5000 ms later while the interstitial loads.
        handler.postDelayed(new OutgoingVoiceDismissRunnable(this), 5000);
        loadInterstitialAd();

        Typeface headerFont = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        title.setTypeface(headerFont);
        selectedText.setTypeface(typeface);

        typeLayoutYoung = findViewById(R.id.type_layout_young);
        typeLayoutMature = findViewById(R.id.type_layout_mature);
        typeLayoutPrank = findViewById(R.id.type_layout_prank);
        typeLayoutRobot = findViewById(R.id.type_layout_robot);

        // Appending "" turns a null result into "null", which no switch case matches, so nothing
        // is marked or played.
        selectedVoice = database.getOutgoingVoiceType() + "";
        saveVoice(selectedVoice);
        // Runs after saveVoice, so the status text is set before the sample starts.
        highlightVoice(selectedVoice);

        // The mature, prank and robot circles use listener classes of their own, separate from the
        // incoming screen's.
        typeLayoutYoung.setOnClickListener(new OutgoingYoungGirlVoiceClickListener(this));
        typeLayoutMature.setOnClickListener(new MatureLadyVoiceListener(this));
        typeLayoutPrank.setOnClickListener(new PrankVoiceListener(this));
        typeLayoutRobot.setOnClickListener(new RobotGirlVoiceListener(this));
        playButtonIcon.setOnClickListener(new OutgoingIconClickListener(this));

    }


}
