/*
 * Opens a post screen for one question-answer item, passing its category and post ids as int
 * extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telsaza.telsaza.models.QuestionAnswerModel;
import com.telsaza.telsaza.ui.post.PostActivity;

public class OpenPostClickListener implements View.OnClickListener {
  public final QuestionLoadResponseListener holder;
  public final QuestionAnswerModel model;

  public OpenPostClickListener(QuestionLoadResponseListener holder, QuestionAnswerModel model) {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.holder.page.getApplicationContext(), PostActivity.class);
    // Both ids are unboxed here, so each must be non-null, or the click throws a
    // NullPointerException before anything starts.
    intent.putExtra("CATEGORY_ID", this.model.getCategoryId().intValue());
    intent.putExtra("POST_ID", this.model.getPostId().intValue());
    this.holder.page.startActivity(intent);
  }
}
