/*
 * Opens the screen for a tapped search result. It reads the item at the clicked position from the
 * list it was created with and starts either PostActivity or CategoryActivity from the owning
 * page's activity. SearchResultsPage creates a new listener with each page's results, so positions
 * match what the adapter shows.
 */
package com.telsaza.telsaza.others;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.ui.post.PostActivity;

import java.util.List;

public class SearchResultClickListener implements AdapterView.OnItemClickListener {

    public final SearchResultsPage owner;
    /**
     * The same list the adapter displays. Its elements are cast to SearchResultItem, so any other
     * element type throws ClassCastException.
     */
    public final List results;

    public SearchResultClickListener(SearchResultsPage searchResultPage, List results) {
        owner = searchResultPage;
        this.results = results;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes results directly, so it assumes the list has not changed since the rows
        // were drawn.
        int postId = ((SearchResultItem) results.get(position)).getPostId();
        Intent thisIntent;
        // A postId of 0 or -1 opens the category screen, and any other id opens the post. Either
        // screen receives CATEGORY_ID, TITLE (the parent name) and POST_ID.
        if (postId != -1 && postId != 0) {
            thisIntent = new Intent(owner.activity, PostActivity.class);
        } else {
            thisIntent = new Intent(owner.activity, CategoryActivity.class);
        }
        thisIntent.putExtra("CATEGORY_ID", ((SearchResultItem) results.get(position)).getCategoryId());
        thisIntent.putExtra("TITLE", ((SearchResultItem) results.get(position)).getParent());
        // POST_ID is passed even when it is 0 or -1, so CategoryActivity receives it as well.
        thisIntent.putExtra("POST_ID", postId);
        // The new screen is started from the owner's stored activity, not from the clicked view's
        // context.
        owner.activity.startActivity(thisIntent);
    }
}
