/*
 * Runnable whose branch is fixed by the saved flag given at construction. When saved is false, run
 * only shows a short "saving" toast and returns, leaving the icon and the dialogs alone. When it
 * is true, run updates the save icon and opens the same saved-post dialog as PostSavedSuccess,
 * with the "already saved" message instead.
 */
package post;

import android.widget.Toast;

import com.telsaza.gst.R;
import com.telsaza.telsaza.ui.post.PostActivity;

import app.net.DialogUtils;

/** Before a save: an already saved post says so (and offers the saved list); otherwise saving starts. */
public final class SaveStateUpdater implements Runnable {
    private final PostActivity activity;
    private final boolean saved;
    private final int postId;
    private final int categoryId;

    public SaveStateUpdater(PostActivity activity, boolean saved, int postId, int categoryId) {
        this.activity = activity;
        this.saved = saved;
        this.postId = postId;
        this.categoryId = categoryId;
    }

    @Override
    public void run() {
        // The unsaved branch returns before the icon is touched.
        if (!saved) {
            Toast.makeText(activity, R.string.saving_post, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.setSaveIconUnsavedIcon();
        DialogUtils.showSavedPostDialog(activity, activity.getString(R.string.saved_posts), activity.getString(R.string.post_already_saved),
                activity.getString(R.string.show_all_saved), activity.getString(R.string.dismiss), true, categoryId, postId);
    }
}
