/*
 * Scrolls the page's scrollView to its bottom when run; as a Runnable it can be posted to a view
 * so the scroll happens after pending layout.
 */
package app.listeners;

import android.view.View;
import android.widget.ScrollView;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.QuestionPage;

public class ScrollDownRunnable implements Runnable {

    private final QuestionPage page;

    public ScrollDownRunnable(QuestionPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        ((ScrollView) page.findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
    }
}
