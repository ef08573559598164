/*
 * Opens the post behind a tapped row of sibling posts, or the parent category when the row's id is
 * -1. The category always comes from the shared PostModel, not from the row.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.activities.SiblingPostsActivity;
import com.telsaza.telsaza.models.PostModel;
import com.telsaza.telsaza.models.SiblingPostModel;
import com.telsaza.telsaza.ui.post.PostActivity;

import java.util.List;

public final class SiblingPostClickListener implements android.view.View.OnClickListener {
    public SiblingPostClickListener(int position, SiblingPostsActivity activity, List siblings, PostModel model) {
        this.position = position;
        this.activity = activity;
        this.siblings = siblings;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        int categoryId = this.model.getCategoryId();
        // The row's item is looked up by position in the shared siblings list and cast to
        // SiblingPostModel.
        int postId = ((SiblingPostModel) this.siblings.get(this.position)).getId();
        // An id of -1 opens the category screen with only CATEGORY_ID. Any other id opens
        // PostActivity: for post 42 in category 7 it receives CATEGORY_ID 7 and POST_ID 42.
        if (postId == -1) {
            Intent intent = new Intent(activity.getApplicationContext(), CategoryActivity.class);
            intent.putExtra("CATEGORY_ID", categoryId);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), PostActivity.class);
            intent.putExtra("CATEGORY_ID", categoryId);
            intent.putExtra("POST_ID", postId);
            activity.startActivity(intent);
        }

    }

    /**
     * The row index into siblings, paired with the model that supplies the category id.
     */
    public final int position;
    public final SiblingPostsActivity activity;
    public final List siblings;
    public final PostModel model;
}
