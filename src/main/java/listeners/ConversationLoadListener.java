package listeners;

import com.telsaza.telsaza.activities.ConversationActivity;

/** When the stored recording could not rebuild the conversation, fetches it from its url. */
public final class ConversationLoadListener implements ConversationActivity.LoadCallback {
    private final ConversationActivity activity;
    private final String url;

    public ConversationLoadListener(ConversationActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResult(boolean fromLocal) {
        if (!fromLocal) {
            activity.fetchConversation(url);
        }
    }
}
