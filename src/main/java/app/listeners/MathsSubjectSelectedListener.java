/*
 * Stores the spinner choice in the activity's selectedClass by indexing classOptions with the
 * selected position, so that list must match the spinner's item order; an empty selection changes
 * nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telsaza.telsaza.activities.MathsRegisterActivity;

public class MathsSubjectSelectedListener implements AdapterView.OnItemSelectedListener {
  public final MathsRegisterActivity activity;

  public MathsSubjectSelectedListener(MathsRegisterActivity current) {
    this.activity = current;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    this.activity.selectedClass = this.activity.classOptions.get(position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
