package Ja;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import Ka.a_2;

/**
 * Stand-in for the splash-screen library's activity, written from its one caller. On create it
 * asks a(...) for the configuration, shows the logo and the title on the background colour, and
 * calls l() once the configured duration has run.
 */
public abstract class e_2 extends Activity {

    public abstract void a(a_2 config);

    public abstract void l();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2 config = new a_2();
        a(config);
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
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                l();
            }
        }, config.duration);
    }
}
