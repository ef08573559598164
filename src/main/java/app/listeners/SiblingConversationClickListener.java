/*
 * Opens one conversation from a post's conversation list in the conversation screen. It passes the
 * conversation's URL and id, and forwards the caller's conversation type when one was supplied.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telsaza.telsaza.activities.ConversationActivity;
import com.telsaza.telsaza.activities.SiblingPostsConversationsActivity;
import com.telsaza.telsaza.models.ConversationInfo;
import com.telsaza.telsaza.models.PostModel;

public class SiblingConversationClickListener implements View.OnClickListener {
    public SiblingConversationClickListener(SiblingPostsConversationsActivity activity, PostModel model, int position) {
        this.activity = activity;
        this.model = model;
        this.position = position;
    }
    public final SiblingPostsConversationsActivity activity;
    public final PostModel model;
    public final int position;
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), ConversationActivity.class);
        Bundle bundle = new Bundle();

        // The URL is conversationHost followed by the entry's resource URI. The position indexes
        // model.getConversations() and is read twice, once for the URL and once for the id.
        bundle.putString("conversation_url", app.net.ApiUrls.conversationHost + ((ConversationInfo) model.getConversations().get(position)).getResourceUri());
        bundle.putInt("conversationId", ((ConversationInfo) model.getConversations().get(position)).getId());
        // ConversationEnum is forwarded only when this activity was itself started with extras.
        // Otherwise the conversation screen receives no conversation type.
        if (activity.getIntent().getExtras() != null) {
            bundle.putSerializable("ConversationEnum", activity.getIntent().getExtras().getSerializable("ConversationEnum"));
        }
        activity.startActivity(intent.putExtras(bundle));
    }
}
