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
    public final CommentModel comment;

    public CommentPrompt(QuestionPage screen, CommentModel comment) {
        this.screen = screen;
        this.comment = comment;
    }

    /** Opens the prompt for the comment; its submit button stays with CommentClickListener (a blank text keeps it open). */
    public static class OpenListener implements View.OnClickListener {
        public final CommentPrompt prompt;
        public final CommentModel comment;

        public OpenListener(CommentPrompt prompt, CommentModel comment) {
            this.prompt = prompt;
            this.comment = comment;
        }

        @Override
        public void onClick(View v) {
            EditText edit = new EditText(prompt.screen.activity);
            edit.setText(comment.getContent());
            AlertDialog dialog = new AlertDialog.Builder(prompt.screen.activity).setView(edit)
                    .setPositiveButton(R.string.comment, null).setNegativeButton(android.R.string.cancel, null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                    new CommentClickListener(edit, prompt.screen.activity, new SubmitListener(this), dialog));
        }

        /** Reloads the page once the edited comment is stored, else says it went wrong. */
        public static class SubmitListener implements AppRater.CommentListener {
            public final OpenListener openListener;

            public SubmitListener(OpenListener open) {
                this.openListener = open;
            }

            @Override
            public void onCommentSent(boolean isSuccess) {
                QuestionPage page = openListener.prompt.screen;
                if (isSuccess) {
                    page.reloadQuestion();
                } else {
                    Toast.makeText(page.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
