/*
 * Fills the question page from a successful load by parsing the response into a
 * QuestionAnswerModel. It then sets the linked-post row, author, date, share button, HTML body,
 * answer count, author picture and answer list, and shows the write-answer layout. Edit and delete
 * buttons are wired only when the current user wrote the question. The page field is public so
 * that listeners created here can reach the page through this owner.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.dialogs.WebViewHelper;
import app.net.AppSharedPrefs;
import app.net.ImageLoader;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.QuestionPage;
import com.telsaza.telsaza.models.QuestionAnswerModel;

import org.json.JSONObject;

public class QuestionLoadResponseListener implements Response.Listener {

    public final QuestionPage page;

    public QuestionLoadResponseListener(QuestionPage page) {
        this.page = page;
    }

    @Override
    public void onResponse(Object o) {
        // The cast assumes the request delivers a JSONObject; any other type throws
        // ClassCastException.
        final JSONObject response = (JSONObject) o;

        page.progressBarFrame.setVisibility(View.GONE);
        page.progressBar.setVisibility(View.GONE);

        Gson gson = new Gson();
        final QuestionAnswerModel question = gson.fromJson(response.toString(), QuestionAnswerModel.class);

        // The linked-post row shows only when a post name is present; a null or empty name hides
        // it.
        if (!TextUtils.isEmpty(question.getPostName())) {
            page.questionConnectionText.setText(question.getPostName());
            page.questionConnectionLayout.setVisibility(View.VISIBLE);
            page.questionConnectionText.setOnClickListener(new OpenPostClickListener(this, question));
        } else
            page.questionConnectionLayout.setVisibility(View.GONE);

        page.posterName.setText(question.getAuthor());
        page.postDate.setText(question.getDateTime());

        page.shareButton.setOnClickListener(new ShareQuestionClickListener(this, question));


        WebViewHelper.configure(page.questionWebView);
        page.questionWebView.setWebViewClient(new ImageAwareWebViewClient(this));
        StringBuilder htmlBuilder = new StringBuilder();
        WebViewHelper.appendHeader(htmlBuilder);

        htmlBuilder.append(question.getContent());

        WebViewHelper.appendFooter(htmlBuilder);

        // Delete and Edit Buttons

        if (question.getAuthorId() == AppSharedPrefs.getInstance(page).getUserId()) {
            final Button btnEdit = (Button) page.findViewById(R.id.btnEdit);
            btnEdit.setOnClickListener(new EditQuestionClickListener(this, question));

            final Button btnDelete = (Button) page.findViewById(R.id.btnDelete);
            btnDelete.setOnClickListener(new DeleteQuestionClickListener(this, question));

        } else {
            // For other users the buttons are hidden, not just left without listeners.
            final Button btnEdit = (Button) page.findViewById(R.id.btnEdit);
            btnEdit.setVisibility(View.GONE);
            final Button btnDelete = (Button) page.findViewById(R.id.btnDelete);
            btnDelete.setVisibility(View.GONE);
        }

        // The HTML is loaded with a fixed base URL, so relative links and images in the content
        // resolve against it, and the text is decoded as UTF-8.
        page.questionWebView.loadDataWithBaseURL("https://www.tutorsite.example/", htmlBuilder.toString(), "text/html", "UTF-8", null);

        // The count is joined directly to the resource text, e.g. 3 answers gives "3" followed by
        // the R.string.answers text.
        page.numAnswersText.setText(question.getAnswers().size() + page.getString(R.string.answers));
        new ImageLoader().loadImage(page, question.getAuthorImageUrl(), page.posterProfilePic);

        QuestionPage.populateAnswers(page, question.getAnswers());

        page.writeAnswerLayout.setVisibility(View.VISIBLE);
    }
}
