/*
 * Handles the topic-group response for the subscription screen. It dismisses the loading dialog,
 * parses the JSON array into TopicGroupItem objects stored on the activity, and attaches an
 * adapter whose selection listener marks the subscriptions as changed. A failure only dismisses
 * the dialog.
 */
package com.telsaza.telsaza.activities;

import com.google.gson.Gson;
import com.telsaza.telsaza.models.TopicGroupItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.progress.LoadingDialog;

import qd.TopicGroupAdapter;

import network.ResponseListener;

public class TopicFetchCallback implements ResponseListener {
    public final LoadingDialog loadingDialog;
    public final TopicSubscriptionActivity topicActivity;

    public TopicFetchCallback(final TopicSubscriptionActivity topicActivity, final LoadingDialog loadingDialog) {
        this.topicActivity = topicActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(String result) {
        loadingDialog.dismiss();
        // The list is replaced before parsing. If parsing throws, the items parsed so far,
        // possibly none, are kept, and the adapter is still attached.
        topicActivity.groups = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject groupJson = jsonArray.getJSONObject(i);
                // Each element is converted back to a string and mapped to a TopicGroupItem with
                // Gson.
                TopicGroupItem item = new Gson().fromJson(groupJson.toString(), TopicGroupItem.class);
                topicActivity.groups.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter shares the activity's list object, so selection changes made through it are
        // what onPause later posts.
        TopicGroupAdapter adapter = new TopicGroupAdapter(topicActivity, topicActivity.groups, new AdapterSelectionListener(this));
        topicActivity.topicsList.setAdapter(adapter);
    }

    @Override
    public void onFailure(String error, Exception e) {
        // No adapter is set on failure, so no selection can raise the changed flag.
        loadingDialog.dismiss();
    }
}
