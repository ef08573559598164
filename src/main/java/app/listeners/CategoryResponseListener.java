/*
 * Receives the server response for one category and routes on its JSON shape. A JSON object means
 * the category holds posts, so the posts screen opens for categoryId and this screen closes. A
 * JSON array means subcategories, which fill the activity's expandable list with group and child
 * click listeners. The progress views are hidden before parsing in every case, and a response of
 * neither shape is only logged.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.search.CategoryExpandableAdapter;
import com.google.gson.Gson;
import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.activities.SiblingPostsActivity;
import com.telsaza.telsaza.models.CategoryParentModel;
import com.telsaza.telsaza.models.PostModel;
import com.telsaza.telsaza.utils.ServerHit;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CategoryResponseListener implements ServerHit.StringCallback {
    private final CategoryActivity activity;
    private final int categoryId;

    /**
     * Expecting response as JSON array for categories and JSON object for list of posts
     * @param responseString response of either categories or list of posts
     */
    @Override
    public final void onResult(String responseString) {
        try {
            // Re-reads the characters as ISO-8859-1 bytes and decodes them as UTF-8, which
            // recovers UTF-8 text that was decoded as Latin-1; if a charset were unsupported the
            // original string is kept.
            responseString = new String(responseString.getBytes("ISO-8859-1"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        activity.progressBar.setVisibility(View.GONE);
        activity.progressBarFrame.setVisibility(View.GONE);

        Object object = null;
        try {
            JSONTokener jsonTokener = new JSONTokener(responseString);
            // nextValue reads only the first JSON value, and its type picks the branch below; a
            // parse failure leaves object null, which falls to the log branch.
            object = jsonTokener.nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object instanceof JSONObject) {
            //returned list of posts
            Gson gson = new Gson();
            PostModel post;
            post = gson.fromJson(responseString, PostModel.class);
            //Open the posts screen passing the category id
            Intent intent = new Intent(activity.getApplicationContext(), SiblingPostsActivity.class);
            intent.putExtra("CATEGORY_ID", categoryId);
            activity.startActivity(intent);
            // finish removes this category screen, so going back from the posts screen skips it.
            activity.finish();
        } else if (object instanceof JSONArray) {
            //returned categories
            Gson gson = new Gson();
            CategoryParentModel[] categories;
            categories = gson.fromJson(responseString, CategoryParentModel[].class);
            activity.headingText.setVisibility(View.VISIBLE);
            activity.contentsList.setVisibility(View.VISIBLE);
            activity.headingText.setText(activity.title);
            activity.headingText.setVisibility(View.VISIBLE);
            activity.contentsList.setVisibility(View.VISIBLE);
            activity.contentsList.setAdapter(new CategoryExpandableAdapter(activity.hostActivity, categories));
            // Groups are expanded only when there are fewer than three, e.g. two groups both open,
            // while three or more stay collapsed.
            if (categories.length < 3) {
                for (int i = 0; i < categories.length; i++) activity.contentsList.expandGroup(i);
            }
            // Both click listeners get the same categories array as the adapter, so the positions
            // the list reports index into it.
            activity.contentsList.setOnGroupClickListener(new CategoryGroupClickListener(activity, categories));
            activity.contentsList.setOnChildClickListener(new CategoryChildClickListener(activity, categories));
            activity.invalidateOptionsMenu();
            activity.invalidateOptionsMenu();
        } else
            Log.d(activity.logTag, "Response is not a valid JSON: " + responseString);
    }

    public CategoryResponseListener(CategoryActivity activity, int categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }
}
