/*
 * Records the toolbar option picked in a spinner into the shared RemConfigModel instance, looking
 * it up by position in the list given at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telsaza.telsaza.models.RemConfigModel;
import com.telsaza.telsaza.models.ToolbarOption;

import java.util.List;

final public class ToolbarOptionSelectedListener implements AdapterView.OnItemSelectedListener {
  @Override
  final public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    ToolbarOption option = this.options.get(position);
    RemConfigModel.instance.setToolbarOption(option);
  }

  @Override
  final public void onNothingSelected(AdapterView<?> parent) {
  }

  /**
   * Taken as a raw list; it must hold ToolbarOption items in the spinner's order.
   */
  public ToolbarOptionSelectedListener(List list) {
    this.options = list;
  }

  public final List<ToolbarOption> options;
}
