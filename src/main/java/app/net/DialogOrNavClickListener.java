/*
 * Click listener with three modes. Modes 0 and 1 dismiss a dialog, then report to an optional
 * OptionSelectedListener: mode 0 sets only positive, and mode 1 sets only isNavigation. The
 * activity constructor sets mode 2. That mode logs an analytics event, then opens CategoryActivity
 * for the chosen sub-category. owner and payload hold different types per mode, so each cast in
 * onClick depends on the constructor used.
 */
package app.net;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.telsaza.telsaza.AnalyticsApplication;
import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.activities.MainActivity;
import com.telsaza.telsaza.models.SubCatModel;

public final class DialogOrNavClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {

                Dialog dialog = (Dialog) owner;
                DialogUtils.OptionSelectedListener lis = (DialogUtils.OptionSelectedListener) payload;
                dialog.dismiss();
                if (lis != null) {
                    lis.onOptionSelected(true, false, false, false);
                }

                break;
            }
            case 1: {

                Dialog dialog = (Dialog) owner;
                DialogUtils.OptionSelectedListener lis = (DialogUtils.OptionSelectedListener) payload;
                dialog.dismiss();
                if (lis != null) {
                    lis.onOptionSelected(false, false, false, true);
                }

                break;
            }
            default: {

                // Mode 2 needs a MainActivity owner and a SubCatModel payload; any other types
                // throw ClassCastException here.
                MainActivity activity = (MainActivity) owner;
                SubCatModel subCatModel = (SubCatModel) payload;
                // The event is logged before the new screen starts, with the sub-category name and
                // -1 as its last arguments.
                AnalyticsUtils.logEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Bottom nav", "click", subCatModel.getName(), -1);
                Intent intent = new Intent(activity.activity, CategoryActivity.class);
                // The key strings "CATEGORY_ID" and "TITLE" must stay in step with whatever reads
                // this intent.
                intent.putExtra("CATEGORY_ID", subCatModel.getCategoryId());
                intent.putExtra("TITLE", subCatModel.getName());
                activity.activity.startActivity(intent);

                break;
            }
        }
    }

    /**
     * Pass mode 0 or 1 only; any other value reaches the default branch, which casts the Dialog to
     * MainActivity.
     */
    public DialogOrNavClickListener(Dialog dialog, DialogUtils.OptionSelectedListener lis, int mode) {
        this.mode = mode;
        this.owner = dialog;
        this.payload = lis;
    }

    public DialogOrNavClickListener(MainActivity activity, SubCatModel subCatModel) {
        this.mode = 2;
        this.owner = activity;
        this.payload = subCatModel;
    }
}
