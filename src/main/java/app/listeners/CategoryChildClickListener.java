/*
 * Handles a tap on a child row of the category expandable list by opening a new CategoryActivity
 * for that child, passing its id as CATEGORY_ID and its name as TITLE.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.models.CategoryChildModel;
import com.telsaza.telsaza.models.CategoryParentModel;

public class CategoryChildClickListener implements ExpandableListView.OnChildClickListener {
    private final CategoryActivity activity;
    private final CategoryParentModel[] models;

    public CategoryChildClickListener(CategoryActivity activity, CategoryParentModel[] models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(activity.hostActivity, CategoryActivity.class);
        // groupPosition indexes the models array and childPosition indexes that group's child
        // list, so both must line up with the adapter's data; the cast assumes the child list
        // holds CategoryChildModel items.
        intent.putExtra("CATEGORY_ID", ((CategoryChildModel) models[groupPosition].getCategoryChildModels().get(childPosition)).getId());
        intent.putExtra("TITLE", ((CategoryChildModel) models[groupPosition].getCategoryChildModels().get(childPosition)).getName());
        activity.hostActivity.startActivity(intent);
        // Returning true tells the list the click has been handled.
        return true;
    }
}
