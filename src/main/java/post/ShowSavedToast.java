/*
 * Shows the short "post saved" toast on the post screen when run; the only state it needs is the
 * activity it was given.
 */
package post;

import android.widget.Toast;

import com.telsaza.gst.R;
import com.telsaza.telsaza.ui.post.PostActivity;

public final class ShowSavedToast implements Runnable {
    private final PostActivity activity;

    public ShowSavedToast(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, R.string.post_saved, Toast.LENGTH_SHORT).show();
    }
}
