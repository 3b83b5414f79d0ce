package com.viksaa.sssplash.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viksaa.sssplash.lib.model.ConfigSplash;

/**
 * Stand-in for the splash-screen library's activity, written from its one caller. On create it
 * asks initSplash(...) for the configuration, shows the logo and the title on the background
 * colour, and calls animationsFinished() once the configured duration has run.
 */
public abstract class AwesomeSplash extends Activity {

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigSplash config = new ConfigSplash();
        initSplash(config);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(getColor(config.backgroundColor));
        ImageView logo = new ImageView(this);
        logo.setImageResource(config.logo);
        layout.addView(logo);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextSize(config.titleSize);
        title.setTextColor(getColor(config.titleColor));
        layout.addView(title);
        setContentView(layout);
        // Nothing animates here, unlike the library; animationsFinished runs once after the
        // longest single configured duration, so 1000 and 500 ms give 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationsFinished();
            }
        }, config.duration);
    }
}
