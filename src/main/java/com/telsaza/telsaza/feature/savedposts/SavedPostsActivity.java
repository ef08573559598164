/*
 * Builds the saved-posts list from a text file in which each line is one JSON post. The titles
 * fill a simple list, and the parsed objects are kept in the same order so that a tapped position
 * finds its post's category and post ids for PostActivity.
 */
package com.telsaza.telsaza.feature.savedposts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.BaseActivity;
import com.telsaza.telsaza.ui.post.PostActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** The posts saved for offline reading (the SavedPosts index in the app's files); a tap opens one. */
public class SavedPostsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_posts);
        final List<JSONObject> saved = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // If the file does not exist, openFileInput throws FileNotFoundException, which is caught
        // below and leaves the list empty. A malformed line stops reading there, but posts read
        // before it are kept.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openFileInput("SavedPosts")))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                JSONObject post = new JSONObject(line);
                saved.add(post);
                names.add(post.optString("post_name"));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // The empty message shows exactly when nothing was loaded, whether the file is missing or
        // its first line is malformed.
        findViewById(R.id.tvEmpty).setVisibility(saved.isEmpty() ? View.VISIBLE : View.GONE);
        ListView list = findViewById(R.id.listSavedPosts);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, PostActivity.class);
            // saved and names grow together, so position indexes both. A post lacking either id
            // sends -1.
            intent.putExtra("CATEGORY_ID", saved.get(position).optInt("CATEGORY_ID", -1));
            intent.putExtra("POST_ID", saved.get(position).optInt("POST_ID", -1));
            startActivity(intent);
        });
    }
}
