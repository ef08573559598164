/*
 * Signs in through TestApp before each test, then drives the app's activities with Robolectric
 * against the server the tests use. It polls with waitFor until asynchronous replies show up in
 * views, logs or toasts. Category screens start child categories or the posts list, post text is
 * read from the WebView's last loaded HTML, saved posts live in the app's files, and search
 * results start the post screen.
 */
package com.telsaza.telsaza;

import static com.telsaza.telsaza.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.activities.SiblingPostsActivity;
import com.telsaza.telsaza.feature.savedposts.SavedPostsActivity;
import com.telsaza.telsaza.others.SearchResultsPage;
import com.telsaza.telsaza.ui.post.PostActivity;

import app.search.SearchResultAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;


/** Categories, posts, saved posts and search against the app server's stand-in, as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class PostsJobsTest {
    static {
        // Retrofit hands replies to the main thread only on Android's VM, which it tells by this name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void signIn() throws Exception {
        TestApp.signIn("ann", "k1", 1);
    }

    @Test
    public void browseCategoryChildCategoryAndItsPosts() throws Exception {
        // category builds the intent with the id and title extras; the expandable adapter appears
        // only after the asynchronous load, so the test waits for it.
        CategoryActivity top = Robolectric.buildActivity(CategoryActivity.class, category(1903, "GST")).setup().get();
        waitFor(() -> top.contentsList.getExpandableListAdapter() != null);
        assertEquals("GST", top.headingText.getText().toString());
        assertEquals(2, top.contentsList.getExpandableListAdapter().getGroupCount());
        // "What is GST", the first child of the first group (flat position 1 once the group is open)
        top.contentsList.performItemClick(top.contentsList.getExpandableListAdapter().getChildView(0, 0, false, null, top.contentsList), 1, 0);
        // The click starts the child category, and its intent carries id 1905.
        Intent child = shadowOf(top).getNextStartedActivity();
        assertEquals(1905, child.getIntExtra("CATEGORY_ID", -1));

        CategoryActivity leaf = Robolectric.buildActivity(CategoryActivity.class, child).setup().get();
        // A category with no further children starts the posts list and finishes itself, so
        // isFinishing marks the point when that intent is ready to read.
        waitFor(leaf::isFinishing);
        Intent posts = shadowOf(leaf).getNextStartedActivity();
        assertEquals(SiblingPostsActivity.class.getName(), posts.getComponent().getClassName());

        SiblingPostsActivity list = Robolectric.buildActivity(SiblingPostsActivity.class, posts).setup().get();
        // Two posts come back: the first row's label reads "Important", and tapping the second row
        // opens post 12.
        waitFor(() -> list.postsLayout.getChildCount() == 2);
        assertEquals("What is GST", list.headingText.getText().toString());
        assertEquals("Important", ((TextView) list.postsLayout.getChildAt(0).findViewById(R.id.tvlabel)).getText().toString());
        list.postsLayout.getChildAt(1).performClick();
        Intent post = shadowOf(list).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(12, post.getIntExtra("POST_ID", -1));
    }

    @Test
    public void unknownCategoryIdLogsTheReply() throws Exception {
        // Clearing ShadowLog means only this test's lines are searched; an unknown id makes
        // CategoryActivity log the null reply.
        ShadowLog.clear();
        Robolectric.buildActivity(CategoryActivity.class, category(999999, "Nowhere")).setup();
        waitFor(() -> ShadowLog.getLogsForTag("CategoryActivity").stream().anyMatch(l -> l.msg.equals("Response is not a valid JSON: null")));
    }

    @Test
    public void categoryWithoutTitleSaysSo() {
        Robolectric.buildActivity(CategoryActivity.class, category(1903, "")).setup();
        // The toast appears during setup, so no wait is needed.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openPostThenNext() throws Exception {
        // openPost waits for post 11 to load; the next-sibling button then loads post 12 in the
        // same activity.
        PostActivity page = openPost(1905, 11);
        page.findViewById(R.id.btnNextSiblingPost).performClick();
        waitFor(() -> shown(page).contains("The tax falls on each supply."));
        assertEquals(12, page.getPostId());
    }

    @Test
    public void savedPostOpensOffline() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Deleting the index file first means the save starts from an empty list.
        new File(app.getFilesDir(), "SavedPosts").delete();
        PostActivity page = openPost(1905, 11);
        page.findViewById(R.id.btnSavePost).performClick();
        waitFor(() -> page.isPostSaved(1905, 11));

        // With the active network gone, the saved post must come from the stored copy rather than
        // from the server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SavedPostsActivity saved = Robolectric.buildActivity(SavedPostsActivity.class).setup().get();
        ListView list = saved.findViewById(R.id.listSavedPosts);
        assertEquals("What is GST", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        PostActivity offline = Robolectric.buildActivity(PostActivity.class, shadowOf(saved).getNextStartedActivity()).setup().get();
        assertTrue(shown(offline).contains("GST is a tax on the supply of goods and services."));
    }

    @Test
    public void aSavedPostWithoutItsBodyLoadsFromTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An index entry whose body file 1905-11 has been deleted makes PostActivity fetch the
        // post from the server even though it is listed as saved.
        try (java.io.FileWriter index = new java.io.FileWriter(new File(app.getFilesDir(), "SavedPosts"))) {
            index.write("{\"CATEGORY_ID\":1905,\"POST_ID\":11,\"post_name\":\"What is GST\"}\n");
        }
        new File(app.getFilesDir(), "1905-11").delete();
        assertTrue(shown(openPost(1905, 11)).contains("GST is a tax on the supply of goods and services."));
    }

    @Test
    public void searchAndOpenAResult() throws Exception {
        SearchResultsPage page = Robolectric.buildActivity(SearchResultsPage.class,
                new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "register")).setup().get();
        // The query "register" matches one result, in category 1906 with post 13.
        waitFor(() -> page.resultsAdapter.getCount() == 1);
        shadowOf(page.resultsList).performItemClick(0);
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(1906, post.getIntExtra("CATEGORY_ID", -1));
        assertEquals(13, post.getIntExtra("POST_ID", -1));

        // an adapter given a listener hands it its rows' taps
        int[] tapped = new int[1];
        SearchResultAdapter rows = new SearchResultAdapter(page, new SearchResultAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position, String parent, int categoryId, int postId, String name, String parentParent) {
                tapped[0] = postId;
            }

            @Override
            public void onItemLongClick(int position, int categoryId, int postId) {
            }
        }, 0);
        // The second adapter shares the first adapter's rows, so its view at position 0 is the
        // same result and its tap reports post 13 to the listener.
        rows.items = page.resultsAdapter.items;
        rows.getView(0, null, page.resultsList).performClick();
        assertEquals(13, tapped[0]);
    }

    @Test
    public void searchWithoutQueryRequestsNothing() {
        ShadowLog.clear();
        SearchResultsPage page = Robolectric.buildActivity(SearchResultsPage.class, new Intent(Intent.ACTION_SEARCH)).setup().get();
        assertEquals(0, page.resultsAdapter.getCount());
        // Without a query nothing is requested, and the single "tchdbg" log line is the only
        // trace.
        assertTrue(ShadowLog.getLogsForTag("tchdbg").size() == 1);
    }

    private static Intent category(int id, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class).putExtra("CATEGORY_ID", id).putExtra("TITLE", title);
    }

    /**
     * openPost returns only once the loaded HTML contains "post_content", so callers can rely on
     * the page being filled.
     */
    private static PostActivity openPost(int categoryId, int postId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("CATEGORY_ID", categoryId).putExtra("POST_ID", postId);
        PostActivity page = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        waitFor(() -> shown(page).contains("post_content"));
        return page;
    }

    /**
     * Returns the HTML last passed to loadDataWithBaseURL, or an empty string before any load, so
     * waitFor conditions can call contains without a null check.
     */
    private static String shown(Activity page) {
        WebView web = page.findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
