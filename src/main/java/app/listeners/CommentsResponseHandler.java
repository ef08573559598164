/*
 * Receives an answer's comments from ServerHit and adds one TextView per comment to that answer's
 * layoutComments container. Only comments written by the signed-in user, matched by the user id
 * stored in AppSharedPrefs, get a click listener that opens CommentPrompt for editing.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.AppSharedPrefs;
import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.QuestionPage;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.models.ObjectModel;
import com.telsaza.telsaza.utils.ServerHit;

import listeners.CommentPrompt;

/** Lists an answer's comments under it, one line each: author, then the text; a tap on one's own opens its edit prompt. */
public class CommentsResponseHandler implements ServerHit.CommentsCallback {
    private final QuestionPage page;
    private final View answerView;

    public CommentsResponseHandler(QuestionPage page, View answerView, ObjectModel answer) {
        this.page = page;
        this.answerView = answerView;
    }

    @Override
    public void onComments(boolean isSuccess, CommentModel[] comments) {
        // A failed call or a null array leaves the list as it is.
        if (!isSuccess || comments == null) return;
        LinearLayout list = answerView.findViewById(R.id.layoutComments);
        // Rows are appended without clearing, so a second delivery adds the lines again.
        for (CommentModel comment : comments) {
            TextView line = new TextView(page);
            line.setText(comment.getAuthor() + ": " + comment.getContent());
            // Author id 42 matches only when the stored user id is also 42.
            if (comment.getAuthorId() == AppSharedPrefs.getInstance(page).getUserId())
                line.setOnClickListener(new CommentPrompt.OpenListener(new CommentPrompt(page, comment), comment));
            list.addView(line);
        }
    }
}
