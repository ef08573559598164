/*
 * Opens the category screen for a typed category id as a test: the id is parsed from the admin
 * activity's input and sent with a fixed "Test Post" title, or a toast asks for an id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telsaza.telsaza.activities.AdminActivity;
import com.telsaza.telsaza.activities.CategoryActivity;

final public class TestPostClickListener implements View.OnClickListener {
  public final AdminActivity activity;

  @Override
  final public void onClick(View view) {
    Intent intent = new Intent(this.activity, CategoryActivity.class);
    EditText category = this.activity.categoryInput;
    // A missing input becomes the text "null". Like blank or non-numeric text, it opens nothing.
    String idStr = String.valueOf(category != null ? category.getText() : null);
    try {
      // Parsing happens before the title is added, so a bad id returns without starting anything;
      // text like " 12" with a space also fails since it is not trimmed.
      intent.putExtra("CATEGORY_ID", Integer.parseInt(idStr));
    } catch (NumberFormatException e) {
      Toast.makeText(this.activity, "Enter a category id", Toast.LENGTH_SHORT).show();
      return;
    }
    intent.putExtra("TITLE", "Test Post");
    this.activity.startActivity(intent);
  }

  public TestPostClickListener(AdminActivity activity) {
    this.activity = activity;
  }
}
