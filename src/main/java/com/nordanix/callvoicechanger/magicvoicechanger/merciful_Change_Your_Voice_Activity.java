/*
 * Shows the change-your-voice layout; Save_Voice does nothing, and go_back only closes the
 * activity.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class merciful_Change_Your_Voice_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merciful_change_your_voice_layout);
    }

    public void Save_Voice(View view){

    }

    public void go_back(View view){
        finish();
    }


}
