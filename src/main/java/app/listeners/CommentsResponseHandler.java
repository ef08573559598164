package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.QuestionPage;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.models.ObjectModel;
import com.telsaza.telsaza.utils.ServerHit;

/** Lists an answer's comments under it, one line each: author, then the text. */
public class CommentsResponseHandler implements ServerHit.CommentsCallback {
    private final QuestionPage page;
    private final View answerView;

    public CommentsResponseHandler(QuestionPage page, View answerView, ObjectModel answer) {
        this.page = page;
        this.answerView = answerView;
    }

    @Override
    public void onComments(boolean isSuccess, CommentModel[] comments) {
        if (!isSuccess || comments == null) return;
        LinearLayout list = answerView.findViewById(R.id.layoutComments);
        for (CommentModel comment : comments) {
            TextView line = new TextView(page);
            line.setText(comment.getAuthor() + ": " + comment.getContent());
            list.addView(line);
        }
    }
}
