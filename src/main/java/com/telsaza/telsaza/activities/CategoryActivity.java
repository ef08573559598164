/*
 * Shows the contents of one category in an expandable list, loaded from the server using the
 * CATEGORY_ID and TITLE intent extras. onCreate may first refresh the app config for topic
 * subscriptions, then finds the views, checks the extras and calls loadCategoryContents. That
 * method hides the heading and list behind a progress bar and hands the request to ServerHit, with
 * a CategoryResponseListener bound to this activity and the id.
 */
package com.telsaza.telsaza.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telsaza.gst.R;
import com.telsaza.telsaza.models.RemConfigModel;
import com.telsaza.telsaza.utils.ServerHit;

import app.net.ApiUrls;

import app.listeners.CategoryResponseListener;
import app.listeners.TopicSubscriptionListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CategoryActivity extends BaseActivity {

    public Activity hostActivity;
    public final String logTag = "CategoryActivity";

    public static final int DEFAULT_INDEX = 0;

    public ExpandableListView contentsList;
    public TextView headingText;
    public FrameLayout progressBarFrame;
    public ProgressBar progressBar;
    public ViewGroup parentLayout;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contents_page);

        // The config is refreshed only when the remote counter is non-zero, which also keeps the
        // modulo from dividing by zero, and the stored launch count is 0 or a multiple of it. With
        // a counter of 5, counts 0, 5 and 10 refresh, while 7 does not.
        long launchCount = getSharedPreferences("apprater", MODE_PRIVATE).getLong("launch_count_subscription", 0);
        long forceUpdateCounter = RemConfigModel.instance.getTopicsForceUpdateCounter();

        if (forceUpdateCounter != 0 && (launchCount == 0 || launchCount % forceUpdateCounter == 0)) {
            ServerHit.companion.getInstance().fetchAppConfig(new TopicSubscriptionListener(CategoryActivity.this));
        }

        hostActivity = this;
        progressBarFrame = (FrameLayout) findViewById(R.id.progressBarFrame);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        headingText = (TextView) findViewById(R.id.txtPostHeading);
        contentsList = (ExpandableListView) findViewById(R.id.contents_listview);

        Typeface regularFont = Typeface.createFromAsset(getAssets(), "NotoSans-Regular.ttf");

        parentLayout = (ViewGroup) findViewById(R.id.parentLayout);

        if (getIntent().getExtras() != null) {

            int categoryId = getIntent().getIntExtra("CATEGORY_ID", -1);
            title = getIntent().getStringExtra("TITLE");

            // A missing title or id stops here with a toast, and no load starts; -1 is the
            // fallback when CATEGORY_ID is absent.
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(getApplicationContext(), getString(R.string.title_empty), Toast.LENGTH_SHORT).show();
                return;
            }

            if (categoryId == -1) {
                Toast.makeText(getApplicationContext(), "categoryid =" + categoryId, Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                loadCategoryContents(categoryId);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The views start hidden behind the progress frame. The id is URL-encoded as UTF-8, which
     * every Java platform must support, so the declared exception is not expected in practice.
     */
    public void loadCategoryContents(int categoryId) throws UnsupportedEncodingException {
        headingText.setVisibility(View.GONE);
        contentsList.setVisibility(View.GONE);
        progressBarFrame.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        ServerHit.companion.getInstance().loadCategory(ApiUrls.categoryUrl, URLEncoder.encode(String.valueOf(categoryId), "utf-8"), new CategoryResponseListener(CategoryActivity.this, categoryId));
    }

    /**
     * Callers that ask this activity for its cache directory get the application context's cache
     * directory.
     */
    @Override
    public File getCacheDir() {
        return getApplicationContext().getCacheDir();
    }
}
