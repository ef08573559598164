/*
 * Lets the user choose which topics to subscribe to. onCreate shows a non-cancelable progress
 * dialog and requests the topic groups; TopicFetchCallback fills groups and sets the list adapter.
 * Selections in the adapter set subscriptionsChanged. When the activity pauses with that flag set,
 * every topic of every group is flattened into one JSON array and posted back to the server.
 */
package com.telsaza.telsaza.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telsaza.gst.R;
import com.telsaza.telsaza.models.TopicBody;
import com.telsaza.telsaza.models.TopicGroupItem;
import com.telsaza.telsaza.models.TopicItem;
import com.telsaza.telsaza.utils.ServerHit;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.progress.LoadingDialog;

import network.ResponseListener;

/**
 * Shows the topic groups and allows for subscription control.
 */
public class TopicSubscriptionActivity extends BaseActivity {

    public final static int DEFAULT_ID = 0;
    public ExpandableListView topicsList;
    public List<TopicGroupItem> groups;
    /**
     * Set only through the adapter's selection listener and cleared in onPause. The adapter exists
     * only after a successful fetch, so groups is filled whenever this flag is true.
     */
    public boolean subscriptionsChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topic);
        topicsList = findViewById(R.id.elvTopicsList);
        LoadingDialog loadingDialog = new LoadingDialog(23);
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog is handed to the loading wrapper so TopicFetchCallback can dismiss it on
        // either outcome.
        loadingDialog.dialog = progressDialog;
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading Subscriptions");
        progressDialog.setCancelable(false);
        // The dialog is shown only if the activity is not already finishing.
        if (!isFinishing()) {
            progressDialog.show();
        }
        // The fetch result goes to TopicFetchCallback, which writes groups and topicsList on this
        // activity.
        ServerHit.Companion.getInstance().fetchAppConfig(new TopicFetchCallback(this, loadingDialog));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (subscriptionsChanged) {
            List<TopicGroupItem> groups = this.groups;
            JSONObject obj = new JSONObject();
            try {
                JSONArray topics = new JSONArray();

                // The index runs across every group, so two groups with 2 and 3 topics fill
                // positions 0 to 4 of one array.
                int index = 0;
                for (int i = 0; i < groups.size(); i++) {
                    TopicGroupItem group = groups.get(i);
                    for (int j = 0; j < group.getTopics().size(); j++) {
                        TopicItem item = group.getTopics().get(j);
                        JSONObject topicObj = new JSONObject(new Gson().toJson(item, TopicItem.class));
                        topics.put(index++, topicObj);
                    }
                }
                obj.put("topics", topics);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The JSON is mapped back into a TopicBody with Gson to form the request body.
            TopicBody param = new Gson().fromJson(obj.toString(), TopicBody.class);

            ServerHit.Companion.getInstance()
                    .postTopic(param, new ResponseListener() {
                        @Override
                        public void onSuccess(final String result) {
                            Log.d("TopicSubscriptionActivity", "onSuccess: " + result);
                            Toast.makeText(
                                    getApplicationContext(),
                                    getString(R.string.subscriptions_updated),
                                    Toast.LENGTH_LONG
                            ).show();
                        }

                        @Override
                        public void onFailure(final String error, Exception e) {
                            Log.d("TopicSubscriptionActivity", "onFail: " + error);
                        }
                    });
            // The flag is cleared as soon as the post is queued, not when it succeeds, so a failed
            // post is sent again only after another selection change.
            subscriptionsChanged = false;
        }
    }
}
