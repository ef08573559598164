/*
 * Feeds an ExpandableListView from an array of CategoryParentModel: each array element is a group
 * row and its child list gives the rows under it. Group and child rows share one helper that
 * reuses a recycled view or inflates the right layout, then sets its item_text label. Ids are
 * plain positions.
 */
package app.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telsaza.gst.R;
import com.telsaza.telsaza.models.CategoryParentModel;

/** A category's sub-categories as groups, each with its child categories. */
public final class CategoryExpandableAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final CategoryParentModel[] groups;

    public CategoryExpandableAdapter(Activity activity, CategoryParentModel[] groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int group) {
        // A null child list counts as zero children, so the list never asks for a child of that
        // group.
        return groups[group].getCategoryChildModels() == null ? 0 : groups[group].getCategoryChildModels().size();
    }

    @Override
    public Object getGroup(int group) {
        return groups[group];
    }

    @Override
    public Object getChild(int group, int child) {
        // Called only for positions below getChildrenCount, so the child list is non-null here.
        return groups[group].getCategoryChildModels().get(child);
    }

    @Override
    public long getGroupId(int group) {
        // The id is the group's index, so ids shift if the array changes; hasStableIds therefore
        // reports false.
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
        return row(R.layout.category_group_item, groups[group].getName(), view, parent);
    }

    @Override
    public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
        return row(R.layout.category_child_item, groups[group].getCategoryChildModels().get(child).getName(), view, parent);
    }

    private View row(int layout, String text, View view, ViewGroup parent) {
        // A recycled view is reused as it is, so both layouts must contain item_text.
        if (view == null) view = activity.getLayoutInflater().inflate(layout, parent, false);
        ((TextView) view.findViewById(R.id.item_text)).setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return true;
    }
}
