/*
 * A start screen whose artwork follows the gender kept in DatabaseHelper: a stored female gives
 * the pink circle and female image, and any other value gives the blue circle and male image.
 * Tapping the voice icon re-reads the store and switches a non-female setting to female, updating
 * the artwork, while tapping the title opens merciful_FirstScreenActivity_2. start opens the
 * recording screen, and the back key shows the intro dialog instead of leaving at once.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class merciful_FirstScreenActivity extends Activity{
    /**
     * The default is replaced in onCreate before any check reads it.
     */
    String voiceGender = "female";
    ImageView voiceIcon;
    ImageView characterImage;
    DatabaseHelper settingsStore = new DatabaseHelper(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merciful_first_screen);

        voiceIcon = (ImageView)findViewById(R.id.fs_change_voice_icon);
        characterImage = (ImageView)findViewById(R.id.fs_character_image);

        TextView title = (TextView)findViewById(R.id.fs_title);
        TextView voiceLabel = (TextView)findViewById(R.id.microphone_instruction);
        TextView startButton = findViewById(R.id.savee);

        Typeface tf = Typeface.createFromAsset(getAssets(), "chuphi.ttf");

        title.setTypeface(tf);
        startButton.setTypeface(tf);

        voiceLabel.setTypeface(tf);

        // The empty-string prefix turns a null from the store into the text null, which is not
        // female, so a missing gender gets the male artwork.
        voiceGender = ""+settingsStore.getGender();
        if(voiceGender.equalsIgnoreCase("female")) {
            voiceIcon.setImageResource(R.drawable.pink_circle);
            characterImage.setImageResource(R.drawable.first_screen_female);
        }else {
            voiceIcon.setImageResource(R.drawable.blue_circle);
            characterImage.setImageResource(R.drawable.first_screen_male);
        }

        voiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the store again on each tap, so a gender changed on another screen is
                // seen.
                voiceGender = ""+settingsStore.getGender();
                // When the gender is already female, only a toast is shown; this icon never
                // switches the setting to male.
                if(voiceGender.equalsIgnoreCase("female")){
                    showToast("PLEASE SELECT GENDER\nGo to Setting to Edit");
                }else {
                    settingsStore.insertGender("female");
                    showToast("Now You will have Female Ringtones for Incoming calls");
                    voiceIcon.setImageResource(R.drawable.pink_circle);
                    characterImage.setImageResource(R.drawable.first_screen_female);
                }
            }
        });

        // Looks up fs_title again, so this is the same view as title, and the title itself opens
        // the menu.
        TextView openMenu = findViewById(R.id.fs_title);
        openMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),merciful_FirstScreenActivity_2.class);
                startActivity(intent);
            }
        });
    }


    public void showToast(String str){
        Toast.makeText(getApplicationContext(),str,Toast.LENGTH_LONG).show();
    }


    /**
     * Back does not finish here; it shows the intro dialog, whose buttons decide.
     */
    @Override
    public void onBackPressed() {
        showIntroDialog();
    }

    public void start(View view){
        Intent intent = new Intent(getApplicationContext(),merciful_StartRecordingActivity.class);
        startActivity(intent);
    }

    /**
     * The dialog can be cancelled. Its OK button uses FinishAndDismissListener and its cancel
     * button uses CancelDialogListener, both given this activity and the dialog.
     */
    public void showIntroDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_file_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView title = (TextView)dialog.findViewById(R.id.save_title);
        TextView okBtn = (TextView)dialog.findViewById(R.id.savee);
        TextView cancelBtn = (TextView)dialog.findViewById(R.id.cancell);

        Typeface tf = Typeface.createFromAsset(getAssets(), "chuphi.ttf");

        okBtn.setTypeface(tf);
        cancelBtn.setTypeface(tf);
        title.setTypeface(tf);

        okBtn.setOnClickListener(new FinishAndDismissListener(this,dialog));

        cancelBtn.setOnClickListener(new CancelDialogListener(this,dialog));
        dialog.show();
    }

}
