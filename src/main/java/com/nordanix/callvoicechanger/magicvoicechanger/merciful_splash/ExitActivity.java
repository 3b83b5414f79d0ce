/*
 * Exit screen with a banner ad, nine cards that each open the app's store page, and two labels for
 * leaving. Cancel only closes this screen, while exit starts a new main menu and then closes this
 * screen. merciful_FirstSplashActivity opens this screen for result with request code 3, and its
 * onActivityResult finishes that menu whichever label was tapped.
 */
package com.nordanix.callvoicechanger.magicvoicechanger.merciful_splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.nordanix.callvoicechanger.magicvoicechanger.R;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout adContainer;

    private CardView cardOne;

    private CardView cardTwo;

    private CardView cardThree;

    private CardView cardFour;

    private CardView cardFive;

    private CardView cardSix;

    private CardView cardSeven;

    private CardView cardEight;

    private CardView cardNine;

    private TextView cancelLabel;

    private TextView exitLabel;

    private com.facebook.ads.AdView adView;

    /**
     * Must run after setContentView, because it looks up views in the inflated layout; each card
     * gets its own RateClickListener, and all of them lead to the same store link.
     */
    private void bindViews() {
        this.cancelLabel = this.findViewById(R.id.txt_cl);
        this.cancelLabel.setOnClickListener(this);
        this.exitLabel = this.findViewById(R.id.txt_ex);
        this.exitLabel.setOnClickListener(this);
        this.cardOne = this.findViewById(R.id.imgnative1);
        this.cardTwo = this.findViewById(R.id.imgnative2);
        this.cardThree = this.findViewById(R.id.imgnative3);
        this.cardFour = this.findViewById(R.id.imgnative4);
        this.cardFive = this.findViewById(R.id.imgnative5);
        this.cardSix = this.findViewById(R.id.imgnative6);
        this.cardSeven = this.findViewById(R.id.imgnative7);
        this.cardEight = this.findViewById(R.id.imgnative8);
        this.cardNine = this.findViewById(R.id.imgnative9);
        this.cardOne.setOnClickListener(new RateClickListener(this));
        this.cardTwo.setOnClickListener(new RateClickListener(this));
        this.cardThree.setOnClickListener(new RateClickListener(this));
        this.cardFour.setOnClickListener(new RateClickListener(this));
        this.cardFive.setOnClickListener(new RateClickListener(this));
        this.cardSix.setOnClickListener(new RateClickListener(this));
        this.cardSeven.setOnClickListener(new RateClickListener(this));
        this.cardEight.setOnClickListener(new RateClickListener(this));
        this.cardNine.setOnClickListener(new RateClickListener(this));
    }

    @Override
    public void onClick(View view) {
        // Cancel closes only this screen; the caller still gets its result for code 3 and finishes
        // as well.
        if (view.getId() == R.id.txt_cl) {
            finish();
        } else if (view.getId() != R.id.txt_ex) {
            return;
        } else {
            // Exit opens a new menu before finishing, while the menu that opened this screen
            // finishes on receiving the result.
            startActivity(new Intent(this, merciful_FirstSplashActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);
        bindViews();

        this.adContainer = (LinearLayout) findViewById(R.id.ll);

        // The banner is built in code from the string resource id at 50 dp high, and it is added
        // to the container before loading so it has a parent to draw in.
        adView = new AdView(this, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        Log.e("ok", "====adview--" + adView);
        this.adContainer.addView(adView);
        this.adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        // The ad view is created in onCreate, so it exists here; it is destroyed before super so
        // its resources go with the screen.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
