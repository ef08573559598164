/*
 * Opens the question editor for one question: a click packs the edit mode, the question's id and
 * its HTML content into extras and starts the editor for a result on the holder's page.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telsaza.telsaza.activities.AskQuestionActivity;
import com.telsaza.telsaza.models.QuestionAnswerModel;

public class EditQuestionClickListener implements View.OnClickListener {
  public final QuestionLoadResponseListener holder;
  public final QuestionAnswerModel model;

  public EditQuestionClickListener(QuestionLoadResponseListener holder, QuestionAnswerModel model) {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.holder.page.getApplicationContext(), AskQuestionActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("EDIT_DELETE_TYPE", "EDIT_QUESTION");
    bundle.putInt("EDIT_QUESTION_ID", this.model.getId());
    bundle.putString("QUESTION_HTML", this.model.getContent());
    intent.putExtras(bundle);
    // Request code 4 routes the editor's result back to the page's onActivityResult.
    this.holder.page.startActivityForResult(intent, 4);
  }
}
