/*
 * Handles the submit button of a comment dialog by sending the typed text to the server as a PUT.
 * Blank input gets a toast and leaves the dialog open. Otherwise it builds a JSON body with
 * content, author and type_id, shows a LoadingDialog, queues the request through ServerHit and
 * dismisses the dialog at once, without waiting for the reply. The listener field has to be a
 * CommentPrompt.OpenListener.SubmitListener, because onClick casts it to that type; any other
 * implementation throws ClassCastException. The success path and the error path both report to one
 * CommentResponseListener, which also holds the loading dialog.
 */
package com.telsaza.telsaza.others;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;

import listeners.CommentPrompt;
import listeners.CommentResponseListener;
import app.listeners.EditTextUtils;

import app.net.ApiUrls;
import app.net.AppSharedPrefs;
import app.net.ServerHitErrorListener;
import app.net.CommentResponseCallback;

import com.telsaza.telsaza.utils.ActivityApiKeyJsonRequest;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONException;
import org.json.JSONObject;

import app.progress.LoadingDialog;

public class CommentClickListener implements View.OnClickListener {

    public final EditText commentField;
    public final Activity activity;
    public final AppRater.CommentListener listener;
    public final AlertDialog dialog;

    public CommentClickListener(EditText commentEdit, Activity activity, AppRater.CommentListener listener, AlertDialog dialog) {
        this.commentField = commentEdit;
        this.activity = activity;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Blank input returns before any request is built, so the dialog stays open for another
        // try.
        if (EditTextUtils.isBlank(commentField)) {
            Toast.makeText(activity, "Enter comment", Toast.LENGTH_SHORT).show();
            return;
        }
        String comment = commentField.getText().toString();
        // Submits the comment for the item the prompt was opened from
        CommentPrompt.OpenListener.SubmitListener submitListener = (CommentPrompt.OpenListener.SubmitListener) listener;
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("content", comment);
            // The author is the user name stored in the app's shared preferences.
            jsonData.put("author", AppSharedPrefs.getInstance(submitListener.openListener.prompt.screen.getApplicationContext()).getUserName());
            // type_id is sent as a string: a type id of 5 becomes "5".
            jsonData.put("type_id", Integer.toString(submitListener.openListener.prompt.comment.getTypeId().intValue()));
        } catch (JSONException e) {
            // A JSON failure is only logged; the request is still sent with whichever fields were
            // put before it.
            Log.e(submitListener.openListener.prompt.screen.tag, "JSONException WTF??");
        }
        LoadingDialog loadingDialog = new LoadingDialog(23);
        // The dialog is shown before the request is queued and is handed to the response listener
        // below.
        loadingDialog.show(submitListener.openListener.prompt.screen.activity, null, null);
        ServerHit.Companion serverHit = ServerHit.Companion;
        // prepare() is called on ServerHit before addToQueue.
        serverHit.prepare();
        CommentPrompt.OpenListener openListener = submitListener.openListener;
        Activity requestActivity = openListener.prompt.screen.activity;
        // The id in the URL comes from openListener.comment, while type_id above came from
        // openListener.prompt.comment.
        int id = openListener.comment.getId();
        CommentResponseListener responseListener = new CommentResponseListener(submitListener, loadingDialog);
        Log.d(ApiUrls.TAG, "URL HIT: " + ApiUrls.commentUrl);
        // The id is appended with a trailing slash, so an id of 42 gives commentUrl + "42/".
        String url = ApiUrls.commentUrl + id + "/";
        // The URL and body are passed twice. The same responseListener is wrapped both as the
        // success callback and as the error listener.
        serverHit.addToQueue(new ActivityApiKeyJsonRequest(requestActivity, url, jsonData, responseListener, Request.Method.PUT, url, jsonData,
                new CommentResponseCallback<>(responseListener), new ServerHitErrorListener(responseListener)), requestActivity);
        // The comment dialog closes as soon as the request is queued, before any reply arrives.
        dialog.dismiss();
    }
}
