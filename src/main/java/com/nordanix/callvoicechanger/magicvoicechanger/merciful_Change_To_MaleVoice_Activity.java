/*
 * Plays the recording at Documents/AudioRecorder/myvoice.mp3 under eight voice presets and saves a
 * named copy of it. Six presets use playWithPitch, which streams the file's bytes to a new
 * AudioTrack built with the preset's sample rate. The low and high presets use playSoundEffect,
 * which plays the file through a SoundPool at a changed playback rate. Each play handler then
 * names the voice in selectedVoiceLabel and marks it through highlightVoiceType. Each save handler
 * sets sampleRate and the label, then opens the save dialog; saveRecording copies the file and
 * openStoredData stores fileName with sampleRate. Both play paths share audioTrack, soundPool and
 * streamId with the back controls.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import org.apache.commons.io.FileUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class merciful_Change_To_MaleVoice_Activity extends Activity {
    AudioTrack audioTrack;
    private int minBufferSize;
    /**
     * This and prankPitch, pitch10, pitch16, pitch25 and pitch35 are preset sample rates in Hz.
     * playWithPitch builds its AudioTrack at the chosen value, so a larger number plays the same
     * bytes faster and higher, and each save handler copies its preset into sampleRate.
     */
    int babyPitch = 18500;
    /**
     * The last rate chosen, read by openStoredData when saving. playWithPitch and the save
     * handlers put a preset rate here, while playSoundEffect, save_low_pitch and save_high_pitch
     * put 10 or 20, which are not playback rates.
     */
    int sampleRate = 11025;
    /**
     * Sized from the file length, so a missing file leaves an empty array that is still handed to
     * playback.
     */
    byte[] audioData;
    boolean unusedFlagM = false;
    TextView babyLabel;
    TextView tenYearLabel;
    TextView prankLabel;
    TextView sixteenYearLabel;
    TextView thirtyFiveYearLabel;
    TextView twentyFiveYearLabel;
    TextView lowPitchLabel;
    TextView highPitchLabel;
    /**
     * Built when the instance is created, with this activity as its context; openStoredData writes
     * the saved name and the rate, as a string, to it.
     */
    DatabaseHelper settingsStore = new DatabaseHelper(this);
    boolean unusedFlagO = false;
    /**
     * The saved name without extension: saveRecording and playSoundEffect append .mp3 to it under
     * AudioRecorder2, and openStoredData stores it with sampleRate.
     */
    protected String fileName;
    /**
     * openStoredData also records the name and rate here, passing the rate as an int rather than a
     * string.
     */
    VoiceSettings recordingStore = VoiceSettings.getInstance();
    int unusedValueS = 110222;
    private boolean unusedFlagT = true;
    int prankPitch = 8500;
    /**
     * Also read by onBackPressed, which stops audioTrack once this is nonzero.
     */
    int playCount = 0;
    int pitch16 = 14499;
    private SoundPool soundPool;
    /**
     * 0 means there is no SoundPool stream; go_back stops a stream only when this is nonzero.
     */
    int streamId = 0;
    int pitch10 = 15800;
    int pitch35 = 13155;
    int pitch25 = 13999;
    TextView selectedVoiceLabel;
    ArrayList<String> voiceTypes = new ArrayList<>();
    /**
     * Starts false and is set true only by a successful saveRecording; nothing in this class
     * clears it, so playSoundEffect keeps loading the saved copy for the rest of this instance.
     */
    private boolean isSaving ;


    ImageView highPitchIcon;
    ImageView lowPitchIcon;
    ImageView twentyFiveYearIcon;
    ImageView prankIcon;
    ImageView tenYearIcon;
    ImageView thirtyFiveYearIcon;
    ImageView sixteenYearIcon;
    ImageView babyIcon;

    /**
     * Set by shareRecording to the content or file Uri of the shared recording.
     */
    Uri shareUri;

    /**
     * selectedVoiceLabel stays hidden after this, but showSaveDialog still reads its text as the
     * start of the default file name. The chuphi.ttf font goes to the title and only the first
     * three labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_edit);
        final TextView title = findViewById(R.id.savee);
        selectedVoiceLabel = (TextView) findViewById(R.id.set_voice_name);
        selectedVoiceLabel.setText("No Voice Type selected");
        selectedVoiceLabel.setVisibility(View.GONE);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "chuphi.ttf");

        title.setTypeface(typeface);

        babyLabel = findViewById(R.id.voice_label1);
        tenYearLabel = findViewById(R.id.cancell);
        prankLabel = findViewById(R.id.voice_label3);
        sixteenYearLabel = findViewById(R.id.voice_label4);
        thirtyFiveYearLabel = findViewById(R.id.voice_label5);
        twentyFiveYearLabel = findViewById(R.id.voice_label6);
        lowPitchLabel = findViewById(R.id.voice_label7);
        highPitchLabel = findViewById(R.id.voice_label8);

        babyLabel.setTypeface(typeface);
        tenYearLabel.setTypeface(typeface);
        prankLabel.setTypeface(typeface);

        babyIcon = findViewById(R.id.py_icon1);
        tenYearIcon = findViewById(R.id.py_icon2);
        prankIcon = findViewById(R.id.py_icon3);
        sixteenYearIcon = findViewById(R.id.py_icon4);
        thirtyFiveYearIcon = findViewById(R.id.py_icon5);
        twentyFiveYearIcon = findViewById(R.id.py_icon6);
        lowPitchIcon = findViewById(R.id.py_icon7);
        highPitchIcon = findViewById(R.id.py_icon8);
    }

    /**
     * Builds a cancelable, untitled dialog with a transparent background from save_file. The name
     * field is prefilled with the label text followed straight away by the current time as
     * day-month-year hour:minute:second, with no space between, so saves made in different seconds
     * get different default names.
     */
    private void showSaveDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.save_file);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final TextView title = dialog.findViewById(R.id.save_title);
        final TextView saveButton = dialog.findViewById(R.id.savee);
        final TextView cancelButton = dialog.findViewById(R.id.cancell);
        final EditText editText = dialog.findViewById(R.id.name_input);
        final Typeface typeface = Typeface.createFromAsset(this.getAssets(), "chuphi.ttf");
        title.setTypeface(typeface);
        saveButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);
        editText.setText(this.selectedVoiceLabel.getText().toString() + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
        // Puts the cursor after the last character so typing adds to the end of the default name;
        // the text is never empty here because a timestamp is always appended.
        if (editText.getText().length() > 0) {
            editText.setSelection(editText.getText().length());
        }
        saveButton.setOnClickListener(new MaleVoiceSaveFileClickListener(this, editText, dialog));
        cancelButton.setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Each AudioTrack preset handler has this shape: an IOException from playWithPitch is only
     * printed, so the label and highlight still change even when playback failed.
     */
    public void play_baby(final View view) {
        try {
            playWithPitch(babyPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        selectedVoiceLabel.setText("Baby Voice");
        highlightVoiceType("type1");
    }

    /**
     * The low and high presets use the SoundPool path instead of an AudioTrack.
     */
    public void play_low_pitch(final View view) {
        playSoundEffect("low");
        selectedVoiceLabel.setText("Low-Pitch Girl Voice");
        highlightVoiceType("type7");
    }

    public void play_high_pitch(final View view) {
        playSoundEffect("high");
        selectedVoiceLabel.setText("High-Pitch Girl Voice");
        highlightVoiceType("type8");
    }

    public void play_10_year(final View view) {
        try {
            playWithPitch(pitch10);
        } catch (IOException e) {
            e.printStackTrace();
        }
        selectedVoiceLabel.setText("10 Years Girl Voice");
        highlightVoiceType("type2");
    }

    public void play_16_year(final View view) {
        try {
            playWithPitch(pitch16);
        } catch (IOException e) {
            e.printStackTrace();
        }
        selectedVoiceLabel.setText("16 Years Girl Voice");
        highlightVoiceType("type3");
    }

    public void play_25_year(final View view) {
        try {
            playWithPitch(pitch25);
        } catch (IOException e) {
            e.printStackTrace();
        }
        selectedVoiceLabel.setText("25 Years Girl Voice");
        highlightVoiceType("type4");
    }

    public void play_35_year(final View view) {
        try {
            playWithPitch(pitch35);
        } catch (IOException e) {
            e.printStackTrace();
        }
        selectedVoiceLabel.setText("35 Years Girl Voice");
        highlightVoiceType("type5");
    }

    public void play_prank(final View view) {
        try {
            playWithPitch(prankPitch);
        } catch (IOException e) {
            e.printStackTrace();
        }
        selectedVoiceLabel.setText("Prank Voice");
        highlightVoiceType("type6");
    }

    /**
     * The parameter shadows the field, so the track below is built with the argument, and the
     * assignment copies it into the field that openStoredData later stores. Anything already
     * playing is silenced first: a SoundPool stream is paused, and the old track is stopped and
     * released.
     */
    public void playWithPitch(final int sampleRate) throws IOException {
        if (soundPool != null) {
            soundPool.pause(streamId);
        }
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
        }
        this.sampleRate = sampleRate;
        // playCount only ever goes from 0 to 1 here. After the first call, audioData and
        // minBufferSize are reused as they are, so a file that changes later is not read again.
        // The recording is read into memory only on the first playback
        if (this.playCount == 0) {
            this.playCount++;
            // The buffer size is worked out for 8000 Hz mono 16-bit, even though the track is then
            // built with sampleRate.
            this.minBufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
            final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3");
            DataInputStream fis = null;
            try {
                fis = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 8000));
            } catch (FileNotFoundException e) {
                // On a missing file the toast is the only report: fis stays null, file.length() is
                // 0 so the array is empty, and since playCount is already 1, later calls never
                // retry the read.
                this.showToast("fILE NOT FOUND:" + e.getMessage());
            }
            audioData = new byte[(int) file.length()];
            int i = 0;
            if (fis != null) {
                // Bytes are copied one at a time while available() reports more, with i as the
                // next index; a failed readByte shows a toast without advancing i, and the loop
                // goes on.
                while (fis.available() > 0) {
                    try {
                        this.audioData[i] = fis.readByte();
                        ++i;
                    } catch (IOException e) {
                        this.showToast("I/O Exception:" + e.getMessage());
                    }
                }
                try {
                    fis.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // The raw file bytes are streamed as 16-bit mono PCM at sampleRate. A new track is made
        // on every call, and the previous one was stopped and released above.
        this.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, this.minBufferSize, AudioTrack.MODE_STREAM);
        // play comes before any data is written, because a MODE_STREAM track sounds only as bytes
        // are written to it.
        this.audioTrack.play();
        playAudioData(this.audioData);
    }

    /**
     * Resets all eight icons to dot and all eight labels to white, then marks one preset with
     * dot_selected and green text. The strings type1 to type8 map to indexes 0 to 7; for example
     * type3 gives 2, which marks sixteenYearIcon and sixteenYearLabel. Any other string gives -1,
     * which leaves every preset unmarked.
     */
    public void highlightVoiceType(final String type) {
        babyIcon.setImageResource(R.drawable.dot);
        tenYearIcon.setImageResource(R.drawable.dot);
        prankIcon.setImageResource(R.drawable.dot);
        sixteenYearIcon.setImageResource(R.drawable.dot);
        thirtyFiveYearIcon.setImageResource(R.drawable.dot);
        twentyFiveYearIcon.setImageResource(R.drawable.dot);
        lowPitchIcon.setImageResource(R.drawable.dot);
        highPitchIcon.setImageResource(R.drawable.dot);
        babyLabel.setTextColor(Color.WHITE);
        tenYearLabel.setTextColor(Color.WHITE);
        prankLabel.setTextColor(Color.WHITE);
        sixteenYearLabel.setTextColor(Color.WHITE);
        thirtyFiveYearLabel.setTextColor(Color.WHITE);
        twentyFiveYearLabel.setTextColor(Color.WHITE);
        lowPitchLabel.setTextColor(Color.WHITE);
        highPitchLabel.setTextColor(Color.WHITE);
        int index = 0;
        switch (type) {
            default: {
                index = -1;
                break;
            }
            case "type1":
                index = 0;
                break;
            case "type2":
                index = 1;
                break;
            case "type3":
                index = 2;
                break;
            case "type4":
                index = 3;
                break;
            case "type5":
                index = 4;
                break;
            case "type6":
                index = 5;
                break;
            case "type7":
                index = 6;
                break;
            case "type8":
                index = 7;
                break;
        }
        // Case order here has no effect because each case breaks; default leaves the labeled
        // block, which does the same as a plain break.
        highlight:{
            switch (index) {
                default: {
                    break highlight;
                }
                case 5: {
                    prankIcon.setImageResource(R.drawable.dot_selected);
                    prankLabel.setTextColor(Color.parseColor("#0F7F14"));
                    break;
                }
                case 4: {
                    thirtyFiveYearIcon.setImageResource(R.drawable.dot_selected);
                    thirtyFiveYearLabel.setTextColor(Color.parseColor("#0F7F14"));
                    break;
                }
                case 7: {
                    highPitchIcon.setImageResource(R.drawable.dot_selected);
                    highPitchLabel.setTextColor(Color.parseColor("#0F7F14"));
                    break;
                }
                case 3: {
                    twentyFiveYearIcon.setImageResource(R.drawable.dot_selected);
                    twentyFiveYearLabel.setTextColor(Color.parseColor("#0F7F14"));
                    break;
                }
                case 1: {
                    tenYearIcon.setImageResource(R.drawable.dot_selected);
                    tenYearLabel.setTextColor(Color.parseColor("#0F7F14"));
                    break;
                }
                case 2: {
                    sixteenYearIcon.setImageResource(R.drawable.dot_selected);
                    sixteenYearLabel.setTextColor(Color.parseColor("#0F7F14"));
                    break;
                }
                case 0:{
                    babyIcon.setImageResource(R.drawable.dot_selected);
                    babyLabel.setTextColor(Color.parseColor("#0F7F14"));
                    break;
                }
                case 6: {
                    lowPitchIcon.setImageResource(R.drawable.dot_selected);
                    lowPitchLabel.setTextColor(Color.parseColor("#0F7F14"));
                    break;
                }
            }
        }}

    /**
     * Passes this activity and the bytes to a new MaleVoiceAudioWriteTask and calls execute on it,
     * making one task per playback.
     */
    public void playAudioData(final byte[] array) {
        new MaleVoiceAudioWriteTask(this, array).execute();
    }

    /**
     * Each save handler sets sampleRate and the label before the dialog opens, because the dialog
     * reads the label for its default name and openStoredData later stores sampleRate.
     */
    public void save_prank(View view) {
        selectedVoiceLabel.setText("Male voice style");
        sampleRate = prankPitch;
        showSaveDialog();
    }

    /**
     * 20 here and 10 in save_low_pitch match the values playSoundEffect leaves for the high and
     * low presets.
     */
    public void save_high_pitch(final View view) {
        sampleRate = 20;
        selectedVoiceLabel.setText("Robot Girl Voice");
        showSaveDialog();
    }

    public void save_low_pitch(final View view) {
        sampleRate = 10;
        selectedVoiceLabel.setText("Nervous voice style");
        showSaveDialog();
    }

    public void save_baby(final View view) {
        sampleRate = babyPitch;
        selectedVoiceLabel.setText("Small Kid Voice");
        showSaveDialog();
    }

    public void save_10_year(View view) {
        sampleRate = pitch10;
        selectedVoiceLabel.setText("Teenage Boy voice");
        showSaveDialog();
    }

    public void save_16_year(View view) {
        sampleRate = pitch16;
        selectedVoiceLabel.setText("Small Kid Voice");
        showSaveDialog();
    }

    public void save_25_year(View view) {
        sampleRate = pitch25;
        selectedVoiceLabel.setText("Teenage Boy Voice");
        showSaveDialog();
    }

    public void save_35_year(final View view) {
        sampleRate = pitch35;
        selectedVoiceLabel.setText("Teenage Boy Voice");
        showSaveDialog();
    }

    /**
     * The copy goes to AudioRecorder2/<fileName>.mp3. If the copy fails, a toast says so and
     * nothing is stored. Once a copy is made, isSaving makes later playSoundEffect calls load it.
     */
    public void saveRecording() {
        try {
            // Both paths sit under the public Documents directory; a null fileName would give a
            // copy named null.mp3, since string concatenation turns null into that text.
            FileUtils.copyFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3"), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder2/" + fileName + ".mp3"));
            isSaving=true;
        } catch (IOException e) {
            e.printStackTrace();
            this.showToast("Sorry, File could not save.");
            return;
        }
        // Runs only after the copy succeeds, because the catch returns early.
        openStoredData();
    }

    /**
     * Saves fileName with sampleRate in both stores, then opens merciful_SavedVoiceList with the
     * extra Id set to storedata; onBackPressed opens the same list with savedvoicelist instead.
     */
    public void openStoredData() {
        settingsStore.insertFile(fileName, "" + sampleRate);
        recordingStore.setVoice(fileName, sampleRate);
        Intent intent = new Intent(getBaseContext(), merciful_SavedVoiceList.class);
        Bundle bundle = new Bundle();
        bundle.putString("Id", "storedata");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A new single-stream SoundPool is made on every call, and the previous one is released. The
     * sample plays once it has loaded, and MaleVoiceSoundLoadListener keeps its stream id for the
     * back controls to stop.
     */
    public void playSoundEffect(final String pitch) {
        // The track is only stopped here, not released; the next playWithPitch call releases it.
        if (audioTrack != null) {
            audioTrack.stop();
        }
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The last argument of play is the playback rate: 0.5 plays at half speed for low pitch,
        // and 1.2 plays 20% faster for high pitch.
        soundPool.setOnLoadCompleteListener(new MaleVoiceSoundLoadListener(this, pitch.equalsIgnoreCase("low") ? 0.5f : 1.2f));
        int soundId;
        // After a successful save the named copy in AudioRecorder2 is loaded; before that, the
        // original recording.
        if(isSaving){
            soundId = this.soundPool.load(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder2/" + fileName + ".mp3", 0);
        }else
        soundId = this.soundPool.load(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3", 0);
        // A load id of 0 sends either branch on to the retry toast.
        if (pitch.equalsIgnoreCase("low")) {
            // sampleRate becomes 10 for low or 20 for high only when load returned a nonzero id,
            // so a failed load leaves the earlier value for a later save.
            if (soundId != 0) {
                sampleRate = 10;
                return;
            }
        } else if (soundId != 0) {
            sampleRate = 20;
            return;
        }
        this.showToast("Please Try Again.");
    }

    public void Share_Voice(final View view) {
        this.shareRecording();
    }

    private void shareRecording() {
        // Always shares the original myvoice.mp3, not a saved copy. From API 23 the Uri comes from
        // FileProvider with the authority packageName.provider; below that a plain file Uri is
        // used. The store page link for this package goes in as extra text.
        final String absolutePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3").getAbsolutePath();
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/mp3*");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());
        if (Build.VERSION.SDK_INT >= 23) {
            this.shareUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(absolutePath));
        } else {
            this.shareUri = Uri.fromFile(new File(absolutePath));
        }
        intent.putExtra(Intent.EXTRA_STREAM, this.shareUri);
        startActivity(Intent.createChooser(intent, "Share Audio using"));
    }

    /**
     * Stops the track and any SoundPool stream. Any exception is swallowed, so finish() always
     * runs.
     */
    public void go_back(final View view) {
        try {
            if (this.audioTrack != null) {
                this.audioTrack.stop();
            }
            if (this.streamId != 0) {
                this.soundPool.stop(this.streamId);
            }
        } catch (Exception ex) {
        }
        finish();
    }

    public void showToast(final String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
    }


    /**
     * Stops playback before leaving. A stop on a released or null track, or any other failure,
     * lands in the empty catch, which also skips the stop calls after it in the block. Either way
     * the method opens merciful_SavedVoiceList with Id savedvoicelist and finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            if (this.playCount > 0) {
                this.audioTrack.stop();
                if (this.streamId != 0) {
                    this.soundPool.stop(this.streamId);
                }
            }
            if (this.audioTrack != null) {
                this.audioTrack.stop();
            }
            if (this.soundPool != null) {
                this.soundPool.stop(this.streamId);
            }
        } catch (Exception ex) {
        }
        final Intent intent = new Intent(this.getBaseContext(), merciful_SavedVoiceList.class);
        final Bundle extras = new Bundle();
        extras.putString("Id", "savedvoicelist");
        intent.putExtras(extras);
        this.startActivity(intent);
        this.finish();
    }
}
