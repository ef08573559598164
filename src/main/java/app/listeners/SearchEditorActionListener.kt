/*
 * Turns the keyboard's search action into a search. It starts SearchResultsPage with an
 * ACTION_SEARCH intent carrying the search box text, and logs that query as an analytics event.
 */
package app.listeners

import android.app.SearchManager
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.net.AnalyticsUtils
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.others.SearchResultsPage

class SearchEditorActionListener(private val host: NavigationActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is handled. Returning false for any other action leaves it to the
        // framework's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchIntent = Intent(host, SearchResultsPage::class.java)
            searchIntent.setAction(Intent.ACTION_SEARCH)
            // SearchManager.QUERY is the standard extra key that a search results activity reads
            // the query from.
            searchIntent.putExtra(SearchManager.QUERY, host.searchBox.text.toString())
            (host.application as AnalyticsApplication).getTracker().apply {
                AnalyticsUtils.logEvent(
                        this,
                        "Home",
                        "Search",
                        "Home page",
                        host.searchBox.text.toString(),
                        -1
                )
            }
            // The event is logged before the results page starts. Returning true marks the action
            // as consumed.
            host.startActivity(searchIntent)
            return true
        }
        return false
    }

}
