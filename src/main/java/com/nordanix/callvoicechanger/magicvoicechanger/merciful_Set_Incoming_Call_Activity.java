/*
 * Lets the user pick one of four voice types for incoming calls, stores the choice through
 * DatabaseHelper and plays a short sample of it. onCreate reads the stored type, writes it back
 * through saveVoice, then calls highlightVoice, which marks the matching circle and ends by
 * calling playVoicePreview. Each of the four circles gets its own listener class holding this
 * activity. The single MediaPlayer field is shared by the preview, stopPlayer and onDestroy. An
 * interstitial ad loads while a progress dialog is shown.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

public class merciful_Set_Incoming_Call_Activity extends Activity {
    /**
     * Replaced in onCreate by the stored incoming type.
     */
    String selectedVoice = "Young Girl Voice";
    RelativeLayout typeLayoutYoung, typeLayoutMature, typeLayoutPrank, typeLayoutRobot;
    TextView selectedText;
    DatabaseHelper database = new DatabaseHelper(this);
    InterstitialAd interstitialAd;
    ProgressDialog loadingDialog;
    /**
     * At most one preview at a time: playVoicePreview stops and releases the old player before
     * creating the next.
     */
    MediaPlayer player;

    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));

        IncomingCallAdListener interstitialAdListener = new IncomingCallAdListener(this);

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    /**
     * Stops without releasing; the player is released in playVoicePreview or onDestroy.
     */
    public void stopPlayer() {
        if (player != null) player.stop();
    }

    /**
     * Resets all four circles to the default background, then maps the label to an index from 0 to
     * 3 and marks that circle. A label matching none of the four cases leaves position at -1, so
     * no circle is marked. It then plays the label's sample.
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
     * Stores current as the incoming-call type and echoes it in the status line; because onCreate
     * passes the value it just read, the stored type is rewritten on every launch.
     */
    public void saveVoice(String current) {
        database.clearIncomingVoiceType();
        database.insertIncomingVoiceType(current);
        selectedText.setText("\u2022 You have selected " + current + " for Incominng Phone Call");
    }

    /**
     * Maps the label to a raw sample and plays it on a new MediaPlayer. For an unmatched label
     * resId stays -1 and nothing plays, though any previous player has already been stopped and
     * released.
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
            player = MediaPlayer.create(this, resId);
            player.start();
        }
    }


    /**
     * Bound through its View parameter from the layout; stops the preview before finishing.
     */
    public void go_back(View v) {
        stopPlayer();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the player's native resources when the activity is destroyed.
        if (player != null) player.release();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_call_voice_changer);

        selectedText = findViewById(R.id.selected_item_name);

        loadingDialog = new ProgressDialog(this, R.style.MyTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        Handler handler = new Handler();
        // IncomingVoiceDismissRunnable runs 5000 ms later while the interstitial loads.
        handler.postDelayed(new IncomingVoiceDismissRunnable(this), 5000);
        loadInterstitialAd();


        TextView title = findViewById(R.id.header_text);
        Typeface headerFont = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        title.setTypeface(headerFont);
        selectedText.setTypeface(typeface);

        typeLayoutYoung = findViewById(R.id.type_layout_young);
        typeLayoutMature = findViewById(R.id.type_layout_mature);
        typeLayoutPrank = findViewById(R.id.type_layout_prank);
        typeLayoutRobot = findViewById(R.id.type_layout_robot);

        // Adding "" turns a null result into the text "null", which matches no label, so no circle
        // is marked and no sample plays.
        selectedVoice = database.getIncomingVoiceType() + "";
        saveVoice(selectedVoice);
        // So opening the screen plays the stored type's sample straight away.
        highlightVoice(selectedVoice);

        typeLayoutYoung.setOnClickListener(new YoungGirlVoiceClickListener(this));
        typeLayoutMature.setOnClickListener(new MatureLadyVoiceClickListener(this));
        typeLayoutPrank.setOnClickListener(new PrankVoiceClickListener(this));
        typeLayoutRobot.setOnClickListener(new RobotGirlVoiceClickListener(this));

    }


}
