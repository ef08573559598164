/*
 * Copies the spinner choice into the activity's classType by indexing classTypeOptions with the
 * selected position, so that list must follow the spinner's item order; clearing the selection
 * leaves the old value.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telsaza.telsaza.activities.MathsRegisterActivity;

public class MathsClassSelectedListener implements AdapterView.OnItemSelectedListener {
  public final MathsRegisterActivity activity;

  public MathsClassSelectedListener(MathsRegisterActivity current) {
    this.activity = current;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    this.activity.classType = this.activity.classTypeOptions.get(position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
