/*
 * Lets the user preview one recorded file under eight voice presets, save a named copy and share
 * the recording. Six presets replay the file's raw bytes through an AudioTrack at a preset sample
 * rate. The two pitch presets load the file into a SoundPool and play it at a changed rate, and
 * each path stops the other player first. Preview handlers highlight the chosen tile, while save
 * handlers set sampleRate and a caption and then open a naming dialog. Confirming that dialog
 * copies the file, records the name and rate, and opens the saved list; an interstitial ad is also
 * requested when the screen is created.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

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

/**
 * Plain Activity whose public methods taking a View match the signature Android needs for layout
 * onClick handlers.
 */
public class merciful_ChangeVoiceActivity extends Activity {

    AudioTrack audioTrack;
    /**
     * Output rate in hertz for the baby preset. The other named *Rate fields hold the remaining
     * AudioTrack presets and go to playVoice in the same way.
     */
    int babyRate = 18500;
    ImageView babyImage;
    TextView babyLabel;
    /**
     * Set only on the first playVoice call and reused for every track built after it.
     */
    private int bufferSize;
    /**
     * The whole recording, read once on the first preview and reused afterwards, so later edits to
     * the file on disk are not heard through AudioTrack.
     */
    byte[] audioData;
    private boolean isEnabled = true;
    boolean isReady = false;
    private boolean isSaveRequested;
    /**
     * Gates the ad callbacks: a loaded ad is shown, or a new request made, only while this is
     * true; it starts false.
     */
    boolean isActive = false;
    /**
     * Built with the activity as context during field initialisation, which runs before onCreate.
     */
    DatabaseHelper voiceStore = new DatabaseHelper(this);
    private SoundPool soundPool;
    ProgressDialog loadingDialog;
    TextView tenYearLabel;
    TextView sixteenYearLabel;
    TextView twentyFiveYearLabel;
    TextView thirtyFiveYearLabel;
    TextView prankLabel;
    TextView lowPitchLabel;
    TextView highPitchLabel;
    ImageView tenYearImage;
    ImageView sixteenYearImage;
    ImageView twentyFiveYearImage;
    ImageView thirtyFiveYearImage;
    ImageView prankImage;
    ImageView lowPitchImage;
    ImageView highPitchImage;
    TextView selectedVoiceText;
    /**
     * Stream id of the current SoundPool playback, or 0 before any stream starts; the stop calls
     * in go_back and onBackPressed use it.
     */
    int streamId = 0;
    InterstitialAd interstitialAd;
    Uri shareUri;
    /**
     * Goes from 0 to 1 on the first playVoice and never changes again, marking that audioData and
     * bufferSize are filled and that an AudioTrack has been created.
     */
    int playCount = 0;
    /**
     * Rate of the latest preview or save choice, later stored by saveAndOpenList: a hertz value
     * for the AudioTrack presets, or 10 or 20 after a pitch preset.
     */
    int sampleRate = 11025;
    int sixteenYearRate = 14499;
    int tenYearRate = 15800;
    int thirtyFiveYearRate = 13155;
    int twentyFiveYearRate = 13999;
    int unusedRate = 12522;
    VoiceSettings voicePrefs = VoiceSettings.getInstance();
    int prankRate = 7500;
    /**
     * Name typed in the save dialog, used both for the copy's path and, after a save, as the file
     * that playWithSoundPool loads.
     */
    protected String fileName;
    ArrayList<String> savedNames = new ArrayList<>();

    /**
     * Builds a title-less naming dialog. Confirm stores the name and starts the copy, while cancel
     * or an outside tap only closes it.
     */
    private void showSaveDialog() {
        final Dialog dialog = new Dialog(this);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_sec_act);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView title = dialog.findViewById(R.id.txt_head);
        TextView saveButton = dialog.findViewById(R.id.txt_save);
        final TextView cancelButton = dialog.findViewById(R.id.txt_cancel);
        final EditText editText = dialog.findViewById(R.id.txt_name);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        title.setTypeface(typeface);
        saveButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);
        // Default name is the hidden caption, a hyphen and the current time in dd-MM-yyyy HH:mm:ss
        // form, so the copied file's name contains colons.
        editText.setText(this.selectedVoiceText.getText().toString() + "-" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
        // Puts the cursor after the prefilled text so the user can edit its end straight away.
        if (editText.getText().length() > 0) {
            editText.setSelection(editText.getText().length());
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only an exactly empty name is rejected, and the dialog stays open so the user
                // can type one.
                if (editText.getText().toString().equals("")) {
                    merciful_ChangeVoiceActivity.this.showToast("Please Enter File Name");
                    return;
                }
                // fileName has to be set before copyToSharedFile runs, because the destination
                // path is built from it.
                merciful_ChangeVoiceActivity.this.fileName = editText.getText().toString();
                dialog.dismiss();
                merciful_ChangeVoiceActivity.this.copyToSharedFile();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showToast(String str) {
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * Shares the original recording, not a saved copy, along with a text extra linking to this
     * app's store page.
     */
    private void shareVoice() {
        String absolutePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3").getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/mp3*");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // From API 23 the file is exposed through a FileProvider URI whose authority is the
        // package name plus ".provider"; older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= 23) {
            this.shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(absolutePath));
        } else {
            this.shareUri = Uri.fromFile(new File(absolutePath));
        }
        intent.putExtra(Intent.EXTRA_STREAM, this.shareUri);
        startActivity(Intent.createChooser(intent, "Share Audio using"));
    }

    /**
     * Requests one interstitial, using the placement id from the fb_intr string resource.
     */
    private void loadAd() {
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_intr));
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A loaded ad is shown only while isActive is true; if the SDK reports it as not
                // loaded, a fresh request starts instead.
                if (merciful_ChangeVoiceActivity.this.isActive) {
                    if (!merciful_ChangeVoiceActivity.this.interstitialAd.isAdLoaded()) {
                        merciful_ChangeVoiceActivity.this.loadAd();
                    } else {
                        merciful_ChangeVoiceActivity.this.interstitialAd.show();
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error follows the same rule as a load, so while isActive is true each failure
                // starts another request right away.
                merciful_ChangeVoiceActivity.this.isEnabled = true;
                if (merciful_ChangeVoiceActivity.this.isActive) {
                    if (!merciful_ChangeVoiceActivity.this.interstitialAd.isAdLoaded()) {
                        merciful_ChangeVoiceActivity.this.loadAd();
                    } else {
                        merciful_ChangeVoiceActivity.this.interstitialAd.show();
                    }
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    public void Share_Voice(View view) {
        shareVoice();
    }

    /**
     * Stores the rate as a string in voiceStore and as an int in voicePrefs under the same name.
     * It then opens the saved list with Id "storedata" and does not finish, so this screen stays
     * on the back stack.
     */
    public void saveAndOpenList() {
        this.voiceStore.insertFile(this.fileName, this.sampleRate + "");
        this.voicePrefs.setVoice(this.fileName, this.sampleRate);
        Intent intent = new Intent(getBaseContext(), merciful_SavedVoiceList.class);
        Bundle bundle = new Bundle();
        bundle.putString("Id", "storedata");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Closes without opening the saved list. Any exception from stopping a player, such as an
     * IllegalStateException from a track that is not initialised, is swallowed so finish still
     * runs.
     */
    public void go_back(View view) {
        try {
            if (this.audioTrack != null) {
                this.audioTrack.stop();
            }
            if (this.streamId != 0) {
                this.soundPool.stop(this.streamId);
            }
        } catch (Exception unused) {
        }
        finish();
    }

    /**
     * Back navigation stops playback, opens the saved list with Id "savedvoicelist" and finishes,
     * so Back leads to the list rather than the previous screen.
     */
    @Override
    public void onBackPressed() {
        try {
            // The track may be stopped twice or may already be released; any resulting exception
            // is caught so the navigation below always happens.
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
        } catch (Exception unused) {
        }
        Intent intent = new Intent(getBaseContext(), merciful_SavedVoiceList.class);
        Bundle bundle = new Bundle();
        bundle.putString("Id", "savedvoicelist");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Releases the native resources held by both players before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (this.audioTrack != null) {
            this.audioTrack.release();
        }
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_decide_voice_type);
        // The loading dialog stays up for at most 5000 ms; the delayed runnable dismisses it only
        // if it is still showing.
        this.loadingDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        this.loadingDialog.setMessage("Loading Ads..");
        this.loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (merciful_ChangeVoiceActivity.this.loadingDialog != null && merciful_ChangeVoiceActivity.this.loadingDialog.isShowing()) {
                    merciful_ChangeVoiceActivity.this.loadingDialog.dismiss();
                }
            }
        }, 5000);
        loadAd();
        TextView title = findViewById(R.id.txt_save);
        this.selectedVoiceText = (TextView) findViewById(R.id.selected_voice_type);
        // The caption stays hidden; it only carries the preset name that the save dialog uses as
        // the default file name.
        this.selectedVoiceText.setText("No Voice Type selected");
        this.selectedVoiceText.setVisibility(View.GONE);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        title.setTypeface(typeface);
        this.babyLabel = (TextView) findViewById(R.id.baby_label);
        this.tenYearLabel = (TextView) findViewById(R.id.txt_cancel);
        this.sixteenYearLabel = (TextView) findViewById(R.id.sixteen_year_label);
        this.twentyFiveYearLabel = (TextView) findViewById(R.id.twentyfive_year_label);
        this.thirtyFiveYearLabel = (TextView) findViewById(R.id.thirtyfive_year_label);
        this.prankLabel = (TextView) findViewById(R.id.prank_label);
        this.lowPitchLabel = (TextView) findViewById(R.id.low_pitch_label);
        this.highPitchLabel = (TextView) findViewById(R.id.high_pitch_label);
        this.babyLabel.setTypeface(typeface);
        this.tenYearLabel.setTypeface(typeface);
        this.sixteenYearLabel.setTypeface(typeface);
        this.babyImage = (ImageView) findViewById(R.id.baby_image);
        this.tenYearImage = (ImageView) findViewById(R.id.ten_year_image);
        this.sixteenYearImage = (ImageView) findViewById(R.id.sixteen_year_image);
        this.twentyFiveYearImage = (ImageView) findViewById(R.id.twentyfive_year_image);
        this.thirtyFiveYearImage = (ImageView) findViewById(R.id.thirtyfive_year_image);
        this.prankImage = (ImageView) findViewById(R.id.prank_image);
        this.lowPitchImage = (ImageView) findViewById(R.id.low_pitch_image);
        this.highPitchImage = (ImageView) findViewById(R.id.high_pitch_image);
    }

    /**
     * Each preview handler plays first and then updates the caption and highlight. An IOException
     * from playVoice is only logged, so the tile is still marked.
     */
    public void play_10_year(View view) {
        try {
            playVoice(this.tenYearRate);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.selectedVoiceText.setText("10 Years Girl Voice");
        selectVoiceType("type2");
    }

    public void play_16_year(View view) {
        try {
            playVoice(this.sixteenYearRate);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.selectedVoiceText.setText("16 Years Girl Voice");
        selectVoiceType("type3");
    }

    public void play_25_year(View view) {
        try {
            playVoice(this.twentyFiveYearRate);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.selectedVoiceText.setText("25 Years Girl Voice");
        selectVoiceType("type4");
    }

    public void play_35_year(View view) {
        try {
            playVoice(this.thirtyFiveYearRate);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.selectedVoiceText.setText("35 Years Girl Voice");
        selectVoiceType("type5");
    }

    public void play_baby(View view) {
        try {
            playVoice(this.babyRate);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.selectedVoiceText.setText("Baby Voice");
        selectVoiceType("type1");
    }

    /**
     * Pitch presets go through SoundPool instead of AudioTrack. The caption and highlight change
     * even when the load fails and a retry toast appears.
     */
    public void play_high_pitch(View view) {
        playWithSoundPool("high");
        this.selectedVoiceText.setText("High-Pitch Girl Voice");
        selectVoiceType("type8");
    }

    public void play_low_pitch(View view) {
        playWithSoundPool("low");
        this.selectedVoiceText.setText("Low-Pitch Girl Voice");
        selectVoiceType("type7");
    }

    public void play_prank(View view) {
        try {
            playVoice(this.prankRate);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.selectedVoiceText.setText("Prank Voice");
        selectVoiceType("type6");
    }

    /**
     * Silences the SoundPool stream and replaces any earlier AudioTrack with a new streaming track
     * at rate, then passes the cached bytes to processAudio.
     */
    public void playVoice(int rate) throws IOException {
        if (this.soundPool != null) {
            // Pause rather than stop, so the pool and its stream stay allocated until
            // playWithSoundPool or onDestroy releases them.
            this.soundPool.pause(this.streamId);
        }
        if (this.audioTrack != null) {
            // The old track is released before the field is reassigned, so its native resources
            // are not leaked.
            this.audioTrack.stop();
            this.audioTrack.release();
        }
        this.sampleRate = rate;
        // The recording is read into memory only on the first playback.
        if (this.playCount == 0) {
            this.playCount++;
            // Minimum buffer for 8000 Hz mono 16-bit output; this one size serves every later
            // track whatever its rate.
            this.bufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3");
            DataInputStream dataInputStream = null;
            try {
                // On a missing file the toast appears and the stream stays null, which skips the
                // read loop and the close below.
                dataInputStream = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 8000));
            } catch (FileNotFoundException e) {
                showToast("fILE NOT FOUND:" + e.getMessage());
            }
            // The array is sized from the file length cast to int, and it is filled byte by byte
            // while the stream reports bytes available. A missing file leaves it empty.
            this.audioData = new byte[((int) file.length())];
            int i3 = 0;
            // An IOException inside the loop is toasted and reading continues for as long as
            // available() stays positive.
            while (dataInputStream != null && dataInputStream.available() > 0) {
                try {
                    this.audioData[i3] = dataInputStream.readByte();
                    i3++;
                } catch (IOException e2) {
                    showToast("I/O Exception:" + e2.getMessage());
                }
            }
            try {
                if (dataInputStream != null) dataInputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        // The same bytes are replayed at the chosen voice's rate, so a higher rate plays faster
        // and higher-pitched and a lower one slower and deeper. For example, babyRate 18500 plays
        // about 2.47 times as fast as prankRate 7500.
        this.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, rate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, this.bufferSize, AudioTrack.MODE_STREAM);
        // Playback starts before processAudio, so the track is already running when the bytes are
        // handed over.
        this.audioTrack.play();
        processAudio(this.audioData);
    }

    /**
     * Resets all eight tiles to the deselected background with white labels, then marks the one
     * matching type with a green #0F7F14 label; an unrecognised type leaves every tile deselected.
     */
    public void selectVoiceType(String type) {
        this.highPitchImage.setImageResource(R.drawable.diselected_background);
        this.tenYearImage.setImageResource(R.drawable.diselected_background);
        this.sixteenYearImage.setImageResource(R.drawable.diselected_background);
        this.twentyFiveYearImage.setImageResource(R.drawable.diselected_background);
        this.thirtyFiveYearImage.setImageResource(R.drawable.diselected_background);
        this.prankImage.setImageResource(R.drawable.diselected_background);
        this.lowPitchImage.setImageResource(R.drawable.diselected_background);
        this.babyImage.setImageResource(R.drawable.diselected_background);
        this.babyLabel.setTextColor(Color.WHITE);
        this.tenYearLabel.setTextColor(Color.WHITE);
        this.sixteenYearLabel.setTextColor(Color.WHITE);
        this.twentyFiveYearLabel.setTextColor(Color.WHITE);
        this.thirtyFiveYearLabel.setTextColor(Color.WHITE);
        this.prankLabel.setTextColor(Color.WHITE);
        this.lowPitchLabel.setTextColor(Color.WHITE);
        this.highPitchLabel.setTextColor(Color.WHITE);
        // type1 to type8 map to baby, ten, sixteen, twenty-five, thirty-five, prank, low and high,
        // which are the codes the play handlers pass.
        int index = -1;
        switch (type) {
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
            default:
                break;
        }
        switch (index) {
            case 0:
                this.babyImage.setImageResource(R.drawable.selected_background);
                this.babyLabel.setTextColor(Color.parseColor("#0F7F14"));
                return;
            case 1:
                this.tenYearImage.setImageResource(R.drawable.selected_background);
                this.tenYearLabel.setTextColor(Color.parseColor("#0F7F14"));
                return;
            case 2:
                this.sixteenYearImage.setImageResource(R.drawable.selected_background);
                this.sixteenYearLabel.setTextColor(Color.parseColor("#0F7F14"));
                return;
            case 3:
                this.twentyFiveYearImage.setImageResource(R.drawable.selected_background);
                this.twentyFiveYearLabel.setTextColor(Color.parseColor("#0F7F14"));
                return;
            case 4:
                this.thirtyFiveYearImage.setImageResource(R.drawable.selected_background);
                this.thirtyFiveYearLabel.setTextColor(Color.parseColor("#0F7F14"));
                return;
            case 5:
                this.prankImage.setImageResource(R.drawable.selected_background);
                this.prankLabel.setTextColor(Color.parseColor("#0F7F14"));
                return;
            case 6:
                this.lowPitchImage.setImageResource(R.drawable.selected_background);
                this.lowPitchLabel.setTextColor(Color.parseColor("#0F7F14"));
                return;
            case 7:
                this.highPitchImage.setImageResource(R.drawable.selected_background);
                this.highPitchLabel.setTextColor(Color.parseColor("#0F7F14"));
                return;
            default:
                return;
        }
    }

    /**
     * Save handlers set sampleRate and a caption, then open the dialog without playing anything.
     * The caption set here, not the preview caption, becomes the default file name.
     */
    public void save_10_year(View view) {
        this.sampleRate = this.tenYearRate;
        this.selectedVoiceText.setText("10 Years Girl Voice ");
        showSaveDialog();
    }

    public void save_16_year(View view) {
        this.sampleRate = this.sixteenYearRate;
        this.selectedVoiceText.setText("18 Years Girl Voice");
        showSaveDialog();
    }

    public void save_25_year(View view) {
        this.sampleRate = this.twentyFiveYearRate;
        this.selectedVoiceText.setText("Beautiful Girl Voice");
        showSaveDialog();
    }

    public void save_35_year(View view) {
        this.sampleRate = this.thirtyFiveYearRate;
        this.selectedVoiceText.setText("Lady Voice");
        showSaveDialog();
    }

    public void save_baby(View view) {
        this.sampleRate = this.babyRate;
        this.selectedVoiceText.setText("Little Baby Girl");
        showSaveDialog();
    }

    /**
     * The pitch presets store 20 and 10, the same values playWithSoundPool sets after a successful
     * load, rather than an AudioTrack rate.
     */
    public void save_high_pitch(View view) {
        this.sampleRate = 20;
        this.selectedVoiceText.setText("Robot Girl Voice");
        showSaveDialog();
    }

    public void save_low_pitch(View view) {
        this.sampleRate = 10;
        this.selectedVoiceText.setText("Old Lady Voice");
        showSaveDialog();
    }

    public void save_prank(View view) {
        this.selectedVoiceText.setText("Alien Prank Voice");
        this.sampleRate = this.prankRate;
        showSaveDialog();
    }

    /**
     * Passes the bytes to a new AudioWriteTask on each call, together with this activity.
     */
    public void processAudio(byte[] audioData) {
        new AudioWriteTask(this, audioData).execute();
    }

    /**
     * isSaveRequested is set once the copy is made and stays true for the rest of the activity,
     * which redirects later SoundPool playback to the copy. A failed copy only toasts and stores
     * nothing.
     */
    public void copyToSharedFile() {
        try {
            // Copies the recording to AudioRecorder2/<fileName>.mp3 next to the original folder;
            // FileUtils.copyFile overwrites an existing file of the same name.
            FileUtils.copyFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3"), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder2/" + this.fileName + ".mp3"));
            this.isSaveRequested = true;
        } catch (IOException e) {
            e.printStackTrace();
            showToast("Sorry, File could not save.");
            return;
        }
        // Reached only after a successful copy, so the database and settings never receive a name
        // whose file was not written.
        saveAndOpenList();
    }

    public void playWithSoundPool(String pitch) {
        int soundId;
        // Stopping the AudioTrack here keeps its output from overlapping the SoundPool stream.
        if (this.audioTrack != null) {
            this.audioTrack.stop();
        }
        // A fresh pool is built on every call, holding at most one stream on the music stream
        // type, and the previous one is released.
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The sample plays once it has loaded. SoundPool rate 0.5 plays at half speed, an octave
        // lower; the rate range SoundPool accepts is 0.5 to 2.0, so this is the lowest it goes.
        // Rate 1.2 plays 20% faster and higher. The listener keeps the stream id that go_back and
        // onBackPressed use to stop playback.
        this.soundPool.setOnLoadCompleteListener(new ChangeVoiceSoundLoadListener(this, pitch.equalsIgnoreCase("low") ? 0.5f : 1.2f));
        // After a save the named copy is loaded; before one, the original recording is loaded.
        if (this.isSaveRequested) {
            soundId = this.soundPool.load(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder2/" + this.fileName + ".mp3", 0);
        } else {
            soundId = this.soundPool.load(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder/myvoice.mp3", 0);
        }
        // load returns 0 on failure. On success sampleRate becomes 10 for "low" and 20 for any
        // other pitch string, and a failure on either branch falls through to the toast.
        if (pitch.equalsIgnoreCase("low")) {
            if (soundId != 0) {
                this.sampleRate = 10;
                return;
            }
        } else if (soundId != 0) {
            this.sampleRate = 20;
            return;
        }
        showToast("Please Try Again.");
    }
}
