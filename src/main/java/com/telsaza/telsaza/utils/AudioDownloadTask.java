/*
 * Downloads each chat user's recording to app-private storage and records it through
 * AudioFilesHelper so it is not fetched again. onPreExecute shows a blocking spinner on the UI
 * thread, doInBackground walks the users in the background, and onPostExecute hands the boolean
 * result to the callback before removing the spinner. The context is held weakly and cast to
 * Activity, so callers must pass an Activity.
 */
package com.telsaza.telsaza.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.telsaza.telsaza.helpers.AudioFilesHelper;
import com.telsaza.telsaza.models.Chats;
import com.telsaza.telsaza.models.User;
import com.telsaza.telsaza.models.db.AudioFilesServerModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

public class AudioDownloadTask extends AsyncTask<String, Integer, Boolean> {
    /**
     * Weak, so the task by itself does not keep the context from being collected.
     */
    public WeakReference<Context> contextRef;
    public ServerHit.CompletionCallback callback;

    public final Chats chats;
    /**
     * Created only in onPreExecute and dismissed in onPostExecute; it stays null if the activity
     * was already finishing when the task started.
     */
    public ProgressDialog progressDialog;

    public AudioDownloadTask(ServerHit.CompletionCallback callback, Context context, Chats chats) {
        this.callback = callback;
        this.contextRef = new WeakReference<Context>(context);
        this.chats = chats;
    }

    @Override
    public Boolean doInBackground(String... sUrl) {
        // A null or empty user list returns false without any download.
        if (chats.getUsers() != null && chats.getUsers().size() > 0) {
            for (User user : chats.getUsers()) {
                // The first user without a recording URL ends the whole task with false; later
                // users are not looked at, while files saved for earlier users stay saved.
                if (TextUtils.isEmpty(user.getMutedRecordingOfUser())) return false;
                try {

                    // only download recordings that are not stored offline yet
                    AudioFilesServerModel storedFile = AudioFilesHelper.getFile(user.getMutedId(), user.getModifiedDate());
                    // The lookup is keyed on the muted id together with the modified date; only
                    // when it finds nothing is the recording fetched.
                    if (storedFile == null) {

                        URL url = new URL(user.getMutedRecordingOfUser());
                        URLConnection connection = url.openConnection();
                        connection.connect();
                        int fileLength = connection.getContentLength();

                        InputStream input = new BufferedInputStream(url.openStream(), 8192);
                        // Files go under filesDir/telsaza/audio/onesided/. mkdirs does nothing
                        // when the folder already exists.
                        File folder = new File(contextRef.get().getFilesDir().getPath() + "/telsaza/audio/onesided/");
                        folder.mkdirs();
                        // Each download gets a random UUID name, so a new copy never overwrites an
                        // older file for the same user.
                        String path = folder.getAbsolutePath() + "/" + UUID.randomUUID().toString() + ".mp3";

                        OutputStream output = new FileOutputStream(new File(path));

                        byte data[] = new byte[1024];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            // writing data to file
                            output.write(data, 0, count);
                        }
                        // The record ties user id, source URL and modified date to the local path,
                        // which is what the lookup above finds on the next run.
                        AudioFilesServerModel model = new AudioFilesServerModel();
                        model.setId(user.getMutedId());
                        model.setUrl(user.getMutedRecordingOfUser());
                        model.setLastModified(user.getModifiedDate());
                        model.setOfflinePath(path);
                        AudioFilesHelper.saveFile(model);
                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        input.close();
                    }
                } catch (Exception e) {
                    // Any failure, network or file, logs the message and stops the loop with
                    // false.
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    return false;
                }
            }
            return true;
        }
        return false;

    }

    /**
     * The callback runs before the dialog is dismissed. Dismissal is skipped while the activity is
     * finishing or already gone.
     */
    @Override
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        callback.onComplete(success);
        if (contextRef.get() != null && !((Activity) contextRef.get()).isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // Skipped while the activity is finishing; the dialog cannot be cancelled by the user, so
        // it stays up until onPostExecute dismisses it.
        if (!((Activity) contextRef.get()).isFinishing()) {
            progressDialog = new ProgressDialog(contextRef.get());
            progressDialog.setMessage("Please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
