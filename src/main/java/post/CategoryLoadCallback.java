/*
 * Parses the server's reply for one post and passes it to the post screen. Both progress views are
 * hidden first, whatever the reply holds. The text is tokenized once, only to check that its
 * top-level value is a JSON object. An array, plain text, malformed or null reply is logged with
 * the category id, and nothing is shown. An object reply is then parsed a second time, by Gson,
 * into the model.
 */
package post;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.telsaza.gst.R;
import com.telsaza.telsaza.models.PostModel;
import com.telsaza.telsaza.ui.post.PostActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** A post (or a category's first post, for post id -1) from the server: shown on the post screen. */
public final class CategoryLoadCallback implements PostActivity.StringCallback {
    private final PostActivity activity;
    private final int postId;
    private final int categoryId;

    public CategoryLoadCallback(PostActivity activity, int postId, int categoryId) {
        this.activity = activity;
        this.postId = postId;
        this.categoryId = categoryId;
    }

    @Override
    public void onResult(String response) {
        activity.findViewById(R.id.progressBarFrame).setVisibility(View.GONE);
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        Object json = null;
        try {
            json = new JSONTokener(response).nextValue();
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        // A failed parse leaves json null, which is not a JSONObject, so it also returns here.
        if (!(json instanceof JSONObject)) {
            Log.d("PostActivity", "No post for category " + categoryId + ": " + response);
            return;
        }
        PostModel model = new Gson().fromJson(response, PostModel.class);
        // Post id -1 takes the id from the parsed post: with postId -1 and model id 57, 57 is
        // passed. Any other postId is passed as it is, together with the raw reply text.
        activity.displayPost(model, postId == -1 ? model.getId() : postId, response);
    }
}
