/*
 * Shows paged search results. An ACTION_SEARCH intent supplies the query, and page 1 is loaded at
 * once. loadPage builds the URL and shows the progress views, then sends a Volley GET. From the
 * reply it parses num_pages and results into SearchResultItems, swaps them into the adapter and
 * installs a click listener for that list. It then sets the previous and next buttons from the
 * page bounds. The buttons change currentPage before they call loadPage, and a network error shows
 * a toast and closes the activity.
 */
package com.telsaza.telsaza.others;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import app.dialogs.ActionBarStyler;
import app.net.ApiUrls;
import app.search.SearchResultAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telsaza.gst.R;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultsPage extends AppCompatActivity {
    public Activity activity;
    public SearchResultAdapter resultsAdapter;
    public FrameLayout progressFrame;
    public ProgressBar progressBar;
    public ListView resultsList;
    public Button previousButton;
    public Button nextButton;

    public String query;
    /**
     * 1-based page number, shared by both buttons and changed before each request is sent.
     */
    public int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results_page);

        activity = this;

        resultsAdapter = new SearchResultAdapter(activity);

        progressFrame = (FrameLayout) findViewById(R.id.progressBarFrame);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        resultsList = (ListView) findViewById(R.id.listSearchResults);
        resultsList.setAdapter(resultsAdapter);

        this.previousButton = (Button) findViewById(R.id.btnPrev);
        previousButton.setText("<<");
        previousButton.setClickable(false);

        this.nextButton = (Button) findViewById(R.id.btnNext);
        nextButton.setText(">>");
        nextButton.setClickable(false);

        {
            ActionBarStyler styler = new ActionBarStyler();
            styler.applyTransparentStatusBar(this);
        }

        // Get intent
        Intent intent = getIntent();

        // When the user submits the query or presses the button
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // Retrieve the query
            query = intent.getStringExtra(SearchManager.QUERY);
            // Load the results
            loadPage(query, currentPage);
        }

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-decrement: page 3 becomes 2, and page 2 is requested.
                SearchResultsPage.this.loadPage(query, --currentPage);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-increment: page 1 becomes 2, and page 2 is requested.
                SearchResultsPage.this.loadPage(query, ++currentPage);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    public final void loadPage(String query, final int page) {
        Log.d(ApiUrls.TAG, "URL HIT: " + ApiUrls.searchUrl);
        String url = null;
        try {
            // Query "gst rates" on page 2 becomes searchUrl + "gst+rates&page=2". A null query
            // throws NullPointerException, which is caught here, so loadPage returns before any
            // progress is shown.
            url = ApiUrls.searchUrl.concat(URLEncoder.encode(query, "UTF-8")).concat("&page=").concat(URLEncoder.encode(Integer.toString(page), "UTF-8"));
        } catch (UnsupportedEncodingException | NullPointerException e) {
            // Falls back to an empty string when the exception has no message.
            Log.e("tchdbg", e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "");
            return;
        }
        Log.d("tchdbg", url);

        // Every search carries the same fixed topic parameter.
        url = url + "&topic=43";

        progressFrame.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // Each call builds a new Volley request queue.
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Volley decodes the body as ISO-8859-1 when the reply names no charset.
                    // Turning it back into those bytes and decoding them as UTF-8 recovers UTF-8
                    // text.
                    response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The progress views are hidden before parsing, so they also disappear when the
                // JSON fails to parse.
                progressBar.setVisibility(View.GONE);
                progressFrame.setVisibility(View.GONE);

                try {
                    JSONObject rootObject = new JSONObject(response);
                    // A missing num_pages or results key throws JSONException, which is only
                    // logged; the list on screen stays as it was.
                    int maxPage = rootObject.getInt("num_pages");

                    JSONArray resultObjects = rootObject.getJSONArray("results");
                    ArrayList<SearchResultItem> results = new ArrayList<>();

                    for (int i = 0; i < resultObjects.length(); ++i) {
                        JSONObject thisObject = resultObjects.getJSONObject(i);
                        // Each element is turned back into a string and parsed by Gson on its own.
                        SearchResultItem thisItem = new Gson().fromJson(thisObject.toString(), SearchResultItem.class);
                        results.add(thisItem);
                    }

                    // Replaces the adapter's list rather than appending, so only the current page
                    // is shown.
                    resultsAdapter.items = results;
                    resultsAdapter.notifyDataSetChanged();
                    // A new listener is built with this same list, so click positions match the
                    // rows shown.
                    resultsList.setOnItemClickListener(new SearchResultClickListener(SearchResultsPage.this, results));

                    // With maxPage 3, page 2 leaves next enabled, while page 3 makes next
                    // unclickable and dims it to 0.3 alpha.
                    if (page < maxPage) {
                        nextButton.setClickable(true);
                        nextButton.setAlpha(1.0f);
                    } else {
                        nextButton.setClickable(false);
                        nextButton.setAlpha(0.3f);
                    }
                    if (page > 1) {
                        previousButton.setClickable(true);
                        previousButton.setAlpha(1.0f);
                    } else {
                        previousButton.setClickable(false);
                        previousButton.setAlpha(0.3f);
                    }

                } catch (JSONException e) {
                    Log.e("tchdbg", e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("tchdbg", error.toString());
                progressBar.setVisibility(View.GONE);
                progressFrame.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                // Any network error closes the results screen after the toast.
                finish();
            }
        });

        // Sets a 30-second timeout with 0 retries and a backoff multiplier of 1, so only one
        // attempt is made.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));

        queue.add(request);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_results_page, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Links the SearchView to this activity's searchable configuration, so searches typed
        // there go through the system search framework.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The up arrow behaves like the back button.
            onBackPressed();
        } else if (id == R.id.action_search) {
            // The search item is consumed here and not passed to super.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
