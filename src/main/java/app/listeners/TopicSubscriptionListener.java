/*
 * Syncs push-notification topic subscriptions with a list from the server. The response is parsed
 * as a JSON array of topic groups, and every topic in every group is subscribed or unsubscribed
 * through Firebase Messaging according to its subscribed flag. The constructor ignores its
 * activity argument, and a failure does nothing.
 */
package app.listeners;

import network.ResponseListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.models.TopicGroupItem;
import com.telsaza.telsaza.models.TopicItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicSubscriptionListener implements ResponseListener {
    public TopicSubscriptionListener(CategoryActivity categoryActivity) {
    }

    @Override
    public void onSuccess(String response) {
        List<TopicGroupItem> topicGroups = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject topicObj = jsonArray.getJSONObject(i);

                // A JSON error anywhere aborts the whole sync, so groups parsed before the error
                // are not applied either.
                topicGroups.add(new Gson().fromJson(topicObj.toString(), TopicGroupItem.class));

            }

            for (TopicGroupItem topicGroup : topicGroups) {
                for (TopicItem topic : topicGroup.getTopics()) {
                    // Only a flag of exactly 1 subscribes; any other value unsubscribes.
                    if (topic.getSubscribed() == 1) {

                        // Topic names are the display name with spaces replaced by underscores and
                        // then lowercased, e.g. "Income Tax" becomes "income_tax".
                        FirebaseMessaging.getInstance().subscribeToTopic(topic.getTopicDisplayName().replace(" ", "_").toLowerCase());

                    } else {

                        // unsubscribe from the topic
                        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                        String topicName = topic.getTopicDisplayName().replace(" ", "_").toLowerCase();
                        messaging.unsubscribeFromTopic(topicName);

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String volleyError, Exception e) {

    }
}
