/*
 * Handles a failed question load by hiding both progress views, showing an unable-to-load toast
 * and closing the page, so a question screen that failed to load is not left open behind the
 * message.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.QuestionPage;

public class QuestionLoadErrorListener implements Response.ErrorListener {
    private  final QuestionPage page;

    public QuestionLoadErrorListener(QuestionPage page) {
        this.page = page;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        page.progressBarFrame.setVisibility(View.GONE);
        page.progressBar.setVisibility(View.GONE);
        Toast.makeText(page.activity, page.getString(R.string.unable_to_load), Toast.LENGTH_LONG).show();
        page.finish();
    }
}
