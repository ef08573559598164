package post;

import android.util.Log;

import network.ResponseListener;

/** The server's answer to a topic the post screen subscribed the user to. */
public final class TopicSubscribeCallback implements ResponseListener {
    private final Integer topicId;

    public TopicSubscribeCallback(Integer topicId) {
        this.topicId = topicId;
    }

    @Override
    public void onSuccess(String response) {
        Log.d("PostActivity", "Subscribed to topic " + topicId + ": " + response);
    }

    @Override
    public void onFailure(String message, Exception e) {
        Log.e("PostActivity", "Topic " + topicId + " not subscribed: " + message, e);
    }
}
