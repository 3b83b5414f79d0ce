/*
 * Lists the saved recordings under the public Documents folder "AudioRecorder2" and plays, shares
 * or deletes them. onCreate reads names and voice types from DatabaseHelper, drops any row whose
 * .mp3 file is gone, and copies the rest into the arrays fileNames and voiceTypes, which playItem
 * indexes by list position. playItem sends types 10 and 20 to playVoice, which uses a SoundPool,
 * and every other type to playRecording, which reads the whole file and streams it through an
 * AudioTrack. playCount, audioTrack, soundPool and playingStreamId are shared by both paths, so a
 * new playback or the back button can stop the one before.
 */
package com.nordanix.callvoicechanger.magicvoicechanger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class merciful_SavedVoiceList extends Activity {

    /**
     * Built with this activity as its context while the instance is constructed, before onCreate
     * runs; onCreate reads from it and playItem deletes rows through it.
     */
    DatabaseHelper database = new DatabaseHelper(this);
    /**
     * Names in list order, index-aligned with typeList: onCreate always removes from both lists at
     * the same index so entry i of each describes one recording.
     */
    ArrayList<String> fileNameList = new ArrayList<>();
    ListView listView;
    VoiceListAdapter adapter;
    /**
     * fileNames[i] and voiceTypes[i] describe list row i; both are assigned only when onCreate
     * finds at least one recording, and stay null otherwise.
     */
    String[] fileNames;
    int[] voiceTypes;

    VoiceSettings settings = VoiceSettings.getInstance();

    AudioTrack audioTrack;
    private int minBufferSize;
    /**
     * Full contents of the file last read by playRecording, handed to PlayAudioTask.
     */
    byte[] audioData;

    private boolean isEnabled = true;
    /**
     * Counts the tracks playRecording has made. Once it is above zero, playItem and onBackPressed
     * treat audioTrack as assigned and stop it.
     */
    int playCount = 0;
    /**
     * Row the adapter draws as selected; -1 matches no position, so no row is highlighted.
     */
    int selectedIndex = -1;
    /**
     * Zero means no stream is recorded; playItem and onBackPressed call soundPool.stop only when
     * it is non-zero.
     */
    int playingStreamId = 0;

    SoundPool soundPool;

    InterstitialAd interstitialAd;
    Uri shareUri;
    ProgressDialog loadingDialog;
    /**
     * Voice types as strings, one per entry of fileNameList; onCreate parses them into voiceTypes.
     */
    ArrayList<String> typeList = new ArrayList<>();

    /**
     * Shares the given recording, with the store link as extra text.
     */
    private void shareRecording(File file) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("audio/mp3*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());


        // From API 23 the file goes out as a content URI from the app's FileProvider, whose
        // authority is the package name plus ".provider"; older versions send a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shareUri = FileProvider.getUriForFile(this, (getPackageName() + ".provider"), file);
        } else {
            shareUri = Uri.fromFile(file);
        }

        sendIntent.putExtra(Intent.EXTRA_STREAM, shareUri);

        startActivity(Intent.createChooser(sendIntent, "Share Audio using"));
    }

    /**
     * Starts an asynchronous interstitial load; load events go to SavedVoiceAdListener, which is
     * given this activity.
     */
    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));

        SavedVoiceAdListener interstitialAdListener = new SavedVoiceAdListener(this);

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    /**
     * Both paths resolve to the same folder, because "AudioRecorder" + 2 + "/" concatenates to
     * "AudioRecorder2/"; mkdirs also creates missing parent folders.
     */
    public void createRecordingDirectories() {
        File folder, folder2;
        String filepath = "AudioRecorder2/";
        String filepathLong2 = "AudioRecorder" + 2 + "/";
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/" + filepath);
        folder2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/" + filepathLong2);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        if (!folder2.exists()) {
            folder2.mkdirs();
        }
    }

    /**
     * Asks before deleting row pos: Yes passes the activity and pos to DeleteFileClickListener, No
     * passes the activity to DialogDismissListener.
     */
    public void showDeleteDialog(final int pos) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Delete the file");

        alertDialog.setMessage("Are you sure to delete it?");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DeleteFileClickListener(this, pos));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogDismissListener(this));
        alertDialog.show();
    }

    /**
     * Builds a new SoundPool on every call, holding at most one stream, and releases the previous
     * one. The sample plays once it has loaded, and its stream id is kept in playingStreamId so
     * that the playback can be stopped later.
     */
    public void playVoice(int voice, String filename) {

        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Type 10 plays slowed down, the other types sped up: a rate of 0.5 plays at half speed,
        // 1.2 plays 20% faster.
        soundPool.setOnLoadCompleteListener(new SavedVoiceSoundLoadListener(this, voice == 10 ? 0.5f : 1.2f));
        // SoundPool.load returns a non-zero sound id on success and 0 on failure, and the toast
        // covers only that failure case.
        int soundId = soundPool.load(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/AudioRecorder2/" + filename + ".mp3", 0);

        if (soundId == 0) {
            showToast("Please Try Again.");
        }
    }

    /**
     * Public wrapper, so code outside this class can reach the private shareRecording.
     */
    public void shareFile(File file) {
        shareRecording(file);
    }

    public void showToast(String str) {
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts a new PlayAudioTask with execute(); playRecording calls this only after audioTrack
     * has been created and started.
     */
    public void playAudioData(byte[] audioData) {
        new PlayAudioTask(this, audioData).execute();
    }

    /**
     * Dialog with Delete and Share rows. Both listeners get the list position, and either can close
     * the dialog.
     */
    @SuppressLint("ResourceType")
    public void showOptionsDialog(final int pos) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_control_selected_audio);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own shape visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView titleText = dialog.findViewById(R.id.dialog_title);
        TextView deleteText = dialog.findViewById(R.id.header_text);
        TextView shareText = dialog.findViewById(R.id.list_name);
        Typeface font = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        Typeface headerFont = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        deleteText.setTypeface(headerFont);
        shareText.setTypeface(headerFont);
        titleText.setTypeface(font);

        deleteText.setOnClickListener(new DeleteItemClickListener(this, pos, dialog));
        shareText.setOnClickListener(new ShareClickListener(this, pos, dialog));

        dialog.show();

    }

    /**
     * Reads the whole file into audioData, then replaces audioTrack with a new streaming track and
     * passes the bytes to playAudioData. The type argument fills the sample-rate position of the
     * AudioTrack constructor, so the stored voice type sets the rate at which the bytes are
     * played.
     */
    public void playRecording(int type, String filename) throws IOException {

        // Playback settings for the AudioTrack
        int in_sampratehz = 8000;
        int in_channel = 2;
        int in_audio_format = 2;
        // Sized for 8000 Hz with these settings; the same value becomes the new track's buffer
        // size below.
        minBufferSize = AudioTrack.getMinBufferSize(in_sampratehz, in_channel, in_audio_format);
        File file;
        // Same AudioRecorder2/<name>.mp3 path whose existence playItem checks before calling in.
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/AudioRecorder2/" + filename + ".mp3");
        String realPath = f.getAbsolutePath();
        file = new File(realPath);

        DataInputStream dis = null;
        try {
            // Here 8000 serves as the BufferedInputStream buffer size in bytes.
            dis = new DataInputStream(new BufferedInputStream(new FileInputStream(file), in_sampratehz));
        } catch (FileNotFoundException e) {
            String err = "fILE NOT FOUND:" + e.getMessage();
            showToast(err);
        }

        // Sized from the file length; the loop writes from index 0 upward while available()
        // reports unread bytes.
        audioData = new byte[(int) file.length()];

        int i = 0;
        // A byte that fails to read shows a toast, and the loop retries without advancing i.
        while (dis.available() > 0) {
            try {
                audioData[i] = dis.readByte();
                i++;
            } catch (IOException e) {
                String err = "I/O Exception:" + e.getMessage();
                showToast(err);
            }
        }
        try {
            dis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Initialize and start the AudioTrack to play the recorded audio, releasing the one it
        // replaces (playItem has stopped it)

        if (audioTrack != null) {
            audioTrack.release();
        }
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, type, in_channel, in_audio_format, minBufferSize, AudioTrack.MODE_STREAM);
        playCount++;
        audioTrack.play();
        playAudioData(audioData);
    }

    /**
     * Plays row pos, or drops it when its file is gone. For an existing file it first stops
     * current playback, the AudioTrack once one has been made plus the SoundPool stream when one
     * is recorded, then sends types 10 and 20 to playVoice and every other type to playRecording.
     * For a missing file it removes the database row and list entries, blanks the array slots and
     * finishes the activity. NullPointerException and IllegalStateException are logged, not
     * rethrown.
     */
    public void playItem(int pos) {
        try {
            if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/AudioRecorder2/" + fileNames[pos] + ".mp3").exists()) {
                if (playCount > 0) {
                    audioTrack.stop();
                    if (playingStreamId != 0) {
                        soundPool.stop(playingStreamId);
                    }
                }
                if (voiceTypes[pos] == 10 || voiceTypes[pos] == 20) {
                    if (playingStreamId != 0) {
                        soundPool.stop(playingStreamId);
                    }
                    playVoice(voiceTypes[pos], fileNames[pos]);
                } else {
                    try {
                        playRecording(voiceTypes[pos], fileNames[pos]);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // The lists shrink while the arrays keep their length with this slot blanked; the
                // activity then finishes, and the next launch rebuilds both from the database.
                database.deleteFile(fileNames[pos]);

                fileNameList.remove(pos);
                typeList.remove(pos);
                fileNames[pos] = "";
                voiceTypes[pos] = 0;
                showToast("Sorry, this file has been deleted from phone storage");
                finish();
            }
        } catch (NullPointerException e) {
            Log.e("Error null", "" + e.getMessage());
        } catch (java.lang.IllegalStateException e) {
            Log.e("Error null", "" + e.getMessage());
        }


    }


    /**
     * The View parameter lets a layout's onClick attribute bind this method.
     */
    public void go_back(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (playCount > 0) {
            audioTrack.stop();
            if (playingStreamId != 0) {
                soundPool.stop(playingStreamId);
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_voice_list);

        TextView textView = findViewById(R.id.list_name);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "chuphi.ttf");
        textView.setTypeface(typeface);

        loadingDialog = new ProgressDialog(this, R.style.MyTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        Handler handler = new Handler();
        // DismissProgressRunnable runs 5000 ms (5 s) later on this thread's looper, while the ad
        // loads.
        handler.postDelayed(new DismissProgressRunnable(this), 5000);
        loadInterstitialAd();


        listView = findViewById(R.id.saved_list);
        listView.setDivider(null);
        listView.setDividerHeight(0);

        // Two separate queries; entry i of the names list pairs with entry i of the values list.
        fileNameList = database.getFileNames();
        typeList = database.getFileValues();

        // Removing at i shifts later entries down, so i-- makes the next pass check the same index
        // again: with [a, b, c] and b missing, b is removed at i = 1, i returns to 1 and c is
        // checked next.
        for (int i = 0; i < fileNameList.size(); i++) {
            if (!(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/" + "AudioRecorder2/" + fileNameList.get(i) + ".mp3")).exists()) {
                database.deleteFile(fileNameList.get(i));
                fileNameList.remove(i);
                typeList.remove(i);
                i--;
            }
        }
        if (fileNameList.size() > 0) {
            // Arrays and adapter are set up only when rows remain; with none, the list gets no
            // adapter.
            voiceTypes = new int[typeList.size()];
            fileNames = new String[fileNameList.size()];
            for (int i = 0; i < fileNameList.size(); i++) {
                fileNames[i] = "" + fileNameList.get(i);
                // Each type string must parse as an int, or Integer.parseInt throws
                // NumberFormatException.
                voiceTypes[i] = Integer.parseInt("" + typeList.get(i));
            }
            // The adapter is given fileNameList itself, so later removals from that list change
            // what it holds.
            adapter = new VoiceListAdapter(this, 0, fileNameList);
            listView.setAdapter(adapter);
        } else {
            showToast("Sorry, There is no record voice found");
        }

        // Creates the folder even when no recordings were found.
        createRecordingDirectories();
        listView.setOnItemLongClickListener(new SharePathLongClickListener(this));

    }

    /**
     * Draws each recording name as a row with a play icon and an options icon, and highlights the
     * row at the activity's selectedIndex.
     */
    public class VoiceListAdapter extends ArrayAdapter<String> {

        private Context context;
        final merciful_SavedVoiceList savedVoiceList = merciful_SavedVoiceList.this;
        VoiceSettings settings = VoiceSettings.getInstance();
        int resourceId = 0;
        ArrayList<String> items = new ArrayList<>();

        public VoiceListAdapter(Context context, int textViewResourceId, ArrayList<String> list) {
            super(context, textViewResourceId, list);
            this.context = context;
            resourceId = textViewResourceId;
            items = list;
        }

        /**
         * Three view types by position % 3: rows 0, 3, 6 share one recycle pool and rows 1, 4, 7
         * another. All of them inflate the same layout.
         */
        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            return position % 3;
        }

        public class ViewHolder {

            RelativeLayout rowLayout;
            ImageView iconView, deleteIcon;
            TextView nameView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            // Inflates only when there is no view to recycle, and caches the child lookups in a
            // ViewHolder stored as the view's tag.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.three_item_view, parent, false);
                holder = new ViewHolder();

                holder.nameView = v.findViewById(R.id.list_name);

                holder.rowLayout = v.findViewById(R.id.rowLayout);
                holder.iconView = v.findViewById(R.id.wave_icon);
                holder.deleteIcon = v.findViewById(R.id.delete_icon);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "chuphi.ttf");
            holder.nameView.setTypeface(typeface);
            holder.nameView.setText(items.get(position) + "");
            holder.iconView.setImageResource(0);
            // Both branches set the icon and the text color, because a recycled row keeps whatever
            // the row before it last drew.
            if (selectedIndex == position) {
                holder.iconView.setImageResource(0);
                holder.iconView.setImageResource(R.drawable.ic_voice_play_icon);
                holder.nameView.setTextColor(Color.parseColor("#0F7F14"));
            } else {
                holder.iconView.setImageResource(R.drawable.ic_play_send_btn_icon);
                holder.nameView.setTextColor(Color.parseColor("#ffffff"));
            }
            // Listeners are created on every bind, so each one carries the position the recycled
            // view now shows.
            holder.nameView.setOnClickListener(new SelectItemClickListener(this, position));
            holder.iconView.setOnClickListener(new SelectItemRefreshListener(this, position));
            holder.deleteIcon.setOnClickListener(new ShowOptionsClickListener(this, position));

            return v;
        }
    }


}
