/*
 * Opens the list of posts that share a category. It binds the heading, post list and next-category
 * views, then asks the shared ServerHit instance to load the category given in the CATEGORY_ID
 * extra. The category id is URL-encoded first, and the response goes to a handler that receives
 * this activity and the raw id.
 */
package com.telsaza.telsaza.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telsaza.gst.R;
import com.telsaza.telsaza.utils.ServerHit;

import app.net.ApiUrls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.listeners.SiblingPostsResponseHandler;

public final class SiblingPostsActivity extends BaseActivity {
    public final static int DEFAULT_ID = 0;
    public TextView headingText;
    public FrameLayout progressBarFrame;
    public ProgressBar progressBar;
    public LinearLayout nextCategoryLayout;
    public LinearLayout postsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sibling_posts);
        progressBarFrame = this.findViewById(R.id.progressBarFrame);
        progressBar = this.findViewById(R.id.progressBar);
        headingText = this.findViewById(R.id.txtPostHeading);
        postsLayout = this.findViewById(R.id.llSiblingPost);
        nextCategoryLayout = this.findViewById(R.id.llNextCategory);
        Intent intent = this.getIntent();
        // Without any extras no request is made, and the screen keeps only its inflated layout.
        if (intent.getExtras() != null) {

            // A missing CATEGORY_ID still triggers a load, using -1.
            int categoryId = this.getIntent().getIntExtra("CATEGORY_ID", -1);

            try {
                ServerHit serverHit = ServerHit.Companion.getInstance();
                String categoryUpdatedNewUrl = ApiUrls.categoryUpdatedNewUrl;
                // A number such as 17 encodes unchanged to "17". "utf-8" is a charset every Java
                // platform supports, so the catch below is not expected to run.
                String encodedCategoryId = URLEncoder.encode(String.valueOf(categoryId), "utf-8");
                serverHit.loadCategory(categoryUpdatedNewUrl, encodedCategoryId, new SiblingPostsResponseHandler(this, categoryId));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }
}
