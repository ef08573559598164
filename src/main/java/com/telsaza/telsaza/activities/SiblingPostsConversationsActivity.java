/*
 * Lists the recorded conversations of one post, for a user who is logged in through social login.
 * A user who is not logged in is sent to login with preferences cleared, and this screen closes.
 * Otherwise it reads the conversation type and post model from the extras and adds one clickable
 * row per conversation. The row icon depends on where the screen was opened from, and each row's
 * listener receives the post and its position.
 */
package com.telsaza.telsaza.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telsaza.gst.R;
import com.telsaza.telsaza.feature.login.LoginActivity;
import com.telsaza.telsaza.models.ConversationEnum;
import com.telsaza.telsaza.models.ConversationInfo;
import com.telsaza.telsaza.models.PostModel;

import app.net.AppSharedPrefs;

import java.io.Serializable;
import java.util.List;

import app.listeners.SiblingConversationClickListener;

public class SiblingPostsConversationsActivity extends BaseActivity {
    public LinearLayout nextCategoryLayout;
    public LinearLayout postsLayout;
    public ConversationEnum conversationType;
    public TextView headingText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sibling_conversations_posts);
        // The logged-out branch starts login, then clears the stored preferences, then finishes so
        // this screen is not left on the back stack.
        if (!AppSharedPrefs.getInstance(this).isSocialLoggedIn()) {
            Toast.makeText(this, getString(R.string.login_again), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            AppSharedPrefs.getInstance(this).clearPrefs();
            finish();
        } else {
            Intent intent = getIntent();
            // The conversation type is read before the null check below, so this line expects
            // extras to be present.
            Serializable conversationTypeSerializable = intent.getExtras().getSerializable("ConversationEnum");
            conversationType = (ConversationEnum) conversationTypeSerializable;
            headingText = findViewById(R.id.txtPostHeading);
            postsLayout = findViewById(R.id.llSiblingPost);
            nextCategoryLayout = findViewById(R.id.llNextCategory);
            // Without a "postModel" extra, no rows are built and the next-category section keeps
            // its layout state.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("postModel")) {
                Serializable postModelSerializable = intent.getExtras().getSerializable("postModel");
                PostModel entryPostModel = (PostModel) postModelSerializable;
                List<ConversationInfo> siblingList = null;
                postsLayout.removeAllViews();
                headingText.setText(entryPostModel.getCategoryName());
                // A null conversation list leaves the list empty but still hides the next-category
                // section.
                siblingList = entryPostModel.getConversations();

                if (siblingList != null)
                    for (int i = 0; i < siblingList.size(); i++) {
                        View itemView = getLayoutInflater().inflate(R.layout.sibling_list_item_recording, null);
                        TextView itemText = itemView.findViewById(R.id.item_text);
                        ImageView ivIcon=itemView.findViewById(R.id.ivIcon);
                        // Opening from the record button on a post shows a mic icon; every other
                        // type shows a play icon.
                        if(conversationType==ConversationEnum.FROM_RECORD_BUTTON_ON_POST){
                            ivIcon.setImageResource(R.drawable.ic_mic);
                        }else{
                            ivIcon.setImageResource(R.drawable.ic_play);
                        }
                        itemText.setText(siblingList.get(i).getName());
                        postsLayout.addView(itemView);
                        // The index i lets the listener pick the matching conversation from the
                        // post model.
                        itemView.setOnClickListener(new SiblingConversationClickListener(SiblingPostsConversationsActivity.this, entryPostModel, i));
                    }

                nextCategoryLayout.setVisibility(View.GONE);
            }
        }
    }
}
