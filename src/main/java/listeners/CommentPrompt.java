package listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.QuestionPage;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.others.AppRater;
import com.telsaza.telsaza.others.CommentClickListener;

/** The prompt for editing one's own comment on an answer: the comment's text in a dialog, sent on submit. */
public class CommentPrompt {
    public final QuestionPage screen;
    public final CommentModel commentType;

    public CommentPrompt(QuestionPage screen, CommentModel comment) {
        this.screen = screen;
        this.commentType = comment;
    }

    /** Opens the prompt for comment b; its submit button stays with CommentClickListener (a blank text keeps it open). */
    public static class OpenListener implements View.OnClickListener {
        public final CommentPrompt this$0;
        public final CommentModel val$b;

        public OpenListener(CommentPrompt prompt, CommentModel b) {
            this.this$0 = prompt;
            this.val$b = b;
        }

        @Override
        public void onClick(View v) {
            EditText edit = new EditText(this$0.screen.activity);
            edit.setText(val$b.getContent());
            AlertDialog dialog = new AlertDialog.Builder(this$0.screen.activity).setView(edit)
                    .setPositiveButton(R.string.comment, null).setNegativeButton(android.R.string.cancel, null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                    new CommentClickListener(edit, this$0.screen.activity, new SubmitListener(this), dialog));
        }

        /** Reloads the page once the edited comment is stored, else says it went wrong. */
        public static class SubmitListener implements AppRater.CommentListener {
            public final OpenListener this$1;

            public SubmitListener(OpenListener open) {
                this.this$1 = open;
            }

            @Override
            public void onCommentSent(boolean isSuccess) {
                QuestionPage page = this$1.this$0.screen;
                if (isSuccess) {
                    page.reloadQuestion();
                } else {
                    Toast.makeText(page.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
