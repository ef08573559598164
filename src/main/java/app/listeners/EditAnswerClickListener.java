/*
 * Opens AskQuestionActivity in answer-edit mode, passing the answer's id, its current HTML and the
 * question id, and waits for a result under request code 5.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.bundles.BundleHelper;
import com.telsaza.telsaza.activities.AskQuestionActivity;
import com.telsaza.telsaza.activities.QuestionPage;
import com.telsaza.telsaza.models.ObjectModel;

public class EditAnswerClickListener implements View.OnClickListener {
    private final QuestionPage page;
    private  final ObjectModel model;

    public EditAnswerClickListener(QuestionPage page, ObjectModel model) {
        this.page = page;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(page.getApplicationContext(), AskQuestionActivity.class);
        // The bundle starts with EDIT_DELETE_TYPE set to EDIT_ANSWER; the "id" key below carries
        // the question id, not the answer id.
        Bundle details = BundleHelper.create("EDIT_DELETE_TYPE", "EDIT_ANSWER");
        details.putInt("ANSWER_ID", model.getId());
        details.putInt("id", page.questionId);
        details.putString("QUESTION_HTML", model.getContent());
        page.startActivityForResult(i.putExtras(details), 5);
    }
}
