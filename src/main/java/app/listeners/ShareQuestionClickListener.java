/*
 * Shares a question's public link as plain text through the system chooser, then records an
 * analytics click event labelled with the question id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.net.AnalyticsUtils;

import com.telsaza.telsaza.AnalyticsApplication;
import com.telsaza.telsaza.models.QuestionAnswerModel;

public class ShareQuestionClickListener implements View.OnClickListener {
  public final QuestionLoadResponseListener holder;
  public final QuestionAnswerModel model;

  public ShareQuestionClickListener(QuestionLoadResponseListener holder, QuestionAnswerModel model) {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
    intent.setType("text/plain");
    // The link embeds the question id as the last path segment, ending in a slash.
    String url = "https://www.learnsite.example/question/" + this.model.getId() + "/";
    intent.putExtra("android.intent.extra.TEXT", url);
    this.holder.page.startActivity(android.content.Intent.createChooser(intent, "Share with"));
    String s = "Question ID: ";
    StringBuilder stringbuilder = new StringBuilder().append(s);
    // The label reads "Question ID: " followed by the id, for example "Question ID: 42", and the
    // value passed is -1.
    AnalyticsUtils.logEvent(((AnalyticsApplication)(this.holder.page.getApplication())).getTracker(), 
      "Question Page", "Notification list", "Click", stringbuilder.append(this.model.getId()).toString(), -1);
  }
}
