/*
 * Decides what a tap on a category group does: a group with no child list opens its own
 * CategoryActivity, while a group with children is left to the list to expand or collapse.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.models.CategoryParentModel;

public class CategoryGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final CategoryActivity activity;
    private final CategoryParentModel[] models;

    public CategoryGroupClickListener(CategoryActivity activity, CategoryParentModel[] models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
        // Only a null child list takes this path; an empty but non-null list returns false and
        // gets the default expand behavior.
        if (models[groupPosition].getCategoryChildModels() == null) {
            //if child items not present, open this category on its own screen
            Intent intent = new Intent(activity.hostActivity, CategoryActivity.class);
            intent.putExtra("CATEGORY_ID", models[groupPosition].getId());
            intent.putExtra("TITLE", models[groupPosition].getName());
            activity.hostActivity.startActivity(intent);

            // Returning true consumes the click so the list does not try to expand a group with
            // nothing under it.
            return true;

        } else return false;
    }
}
