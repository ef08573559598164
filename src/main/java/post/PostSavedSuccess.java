/*
 * Runnable for the moment a post has been saved: run calls the screen's setSaveIconUnsavedIcon and
 * then opens the saved-post dialog with the "post saved" message. It keeps only the screen and the
 * two ids, so it can run later on whatever thread posts it.
 */
package post;

import com.telsaza.gst.R;
import com.telsaza.telsaza.ui.post.PostActivity;

import app.net.DialogUtils;

/** After a save: the save button shows the post as saved, and the saved-post dialog opens. */
public final class PostSavedSuccess implements Runnable {
    private final PostActivity activity;
    private final int postId;
    private final int categoryId;

    public PostSavedSuccess(PostActivity activity, int postId, int categoryId) {
        this.activity = activity;
        this.postId = postId;
        this.categoryId = categoryId;
    }

    @Override
    public void run() {
        activity.setSaveIconUnsavedIcon();
        // The flag true and both ids go to DialogUtils unchanged, and their meaning is decided
        // there.
        DialogUtils.showSavedPostDialog(activity, activity.getString(R.string.saved_posts), activity.getString(R.string.post_saved),
                activity.getString(R.string.show_all_saved), activity.getString(R.string.dismiss), true, categoryId, postId);
    }
}
