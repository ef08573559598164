package post;

import com.telsaza.telsaza.ui.post.PostActivity;
import com.telsaza.telsaza.utils.ServerHit;

/** The server's reply handed on to the post screen's callback. */
public final class CategoryCallbackWrapper implements ServerHit.StringCallback {
    private final PostActivity.StringCallback callback;

    public CategoryCallbackWrapper(PostActivity.StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String responseText) {
        callback.onResult(responseText);
    }
}
