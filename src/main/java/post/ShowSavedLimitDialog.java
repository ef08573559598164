package post;

import com.telsaza.gst.R;
import com.telsaza.telsaza.ui.post.PostActivity;

import app.net.DialogUtils;

/** The saved-posts limit is reached: the user is told, and can open the saved list. */
public final class ShowSavedLimitDialog implements Runnable {
    private final PostActivity activity;

    public ShowSavedLimitDialog(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogUtils.showCustomAlert(activity, activity.getString(R.string.saved_posts), activity.getString(R.string.saved_posts_limit),
                activity.getString(R.string.show_all_saved), activity.getString(R.string.dismiss), false, null);
    }
}
