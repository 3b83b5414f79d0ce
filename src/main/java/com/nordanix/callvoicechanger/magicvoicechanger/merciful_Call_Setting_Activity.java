/*
 * Screen that shows a "Loading Ads.." dialog and loads an interstitial ad on opening, then offers
 * two images that open the incoming and outgoing call setting screens. The dialog closes when
 * CallSettingAdListener shows a loaded ad, two seconds after a load error, or through a 5000 ms
 * fallback. loadingDialog and interstitialAd are package-visible so those helpers can reach them.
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

import com.facebook.ads.InterstitialAd;

public class merciful_Call_Setting_Activity extends Activity {
	ProgressDialog loadingDialog;
	InterstitialAd interstitialAd;
	private void loadInterstitialAd(){
		// Uses the placement id from string resources; load results arrive in
		// CallSettingAdListener.
		interstitialAd=new InterstitialAd(this,getString(R.string.call_setting_interstitial_id));

		interstitialAd.loadAd(
				interstitialAd.buildLoadAdConfig()
						.withAdListener(new CallSettingAdListener(this))
						.build());
	}
public void go_back(View v){
	finish();
}	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call_setting);
		TextView title=findViewById(R.id.textView2);
		loadingDialog = new ProgressDialog(this,R.style.CallSettingDialogTheme);
		loadingDialog.setMessage("Loading Ads..");
		loadingDialog.show();
		// The fallback closes the dialog after 5000 ms even if the ad never reports back.
		new Handler().postDelayed(new DismissCallSettingDialogRunnable(this),5000);
		loadInterstitialAd();
		ImageView incomingCall=(ImageView)findViewById(R.id.imageView1);
		ImageView outgoingCall=(ImageView)findViewById(R.id.imageView33);
		TextView hint=findViewById(R.id.tv_press);
		Typeface font=Typeface.createFromAsset(getAssets(),"chuphi.ttf");
		title.setTypeface(font);
		hint.setTypeface(font);
	
		
		incomingCall.setOnClickListener(new IncomingCallClickListener(this));

		outgoingCall.setOnClickListener(new OutgoingCallClickListener(this));
	
	}

	@Override
	protected void onDestroy() {
		// The interstitial created in onCreate is released here, before the superclass teardown.
		interstitialAd.destroy();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	public void setting_incoming_call(View v){
			
	}
	public void setting_outgoing_call(View v){
			
	}
	

}
