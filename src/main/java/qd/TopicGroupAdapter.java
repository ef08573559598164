/*
 * Expandable-list adapter that reads the given group list, and each group's topic list, directly
 * on every call, so changes to those lists appear on the next redraw. Group and child ids are
 * plain positions. Child rows are platform multiple-choice rows whose check mark mirrors
 * subscribed == 1. A tap toggles that field on the TopicItem itself, so the shared model changes
 * in place, and then SelectionCallback tells the screen.
 */
package qd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.telsaza.telsaza.models.TopicGroupItem;
import com.telsaza.telsaza.models.TopicItem;

import java.util.List;

/** The topics screen's list: each topic group with its topics, a topic ticked while subscribed; a tap flips it. */
public class TopicGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Called after every toggle with no arguments; the receiver reads the new state from the
     * shared topic items.
     */
    public interface SelectionCallback {
        void onSelectionChanged();
    }

    private final Activity activity;
    private final List<TopicGroupItem> groups;
    private final SelectionCallback callback;

    public TopicGroupAdapter(Activity activity, List<TopicGroupItem> groups, SelectionCallback callback) {
        this.activity = activity;
        this.groups = groups;
        this.callback = callback;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An out-of-range groupPosition throws from the list's get; no bounds check is made here.
        return groups.get(groupPosition).getTopics().size();
    }

    @Override
    public TopicGroupItem getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public TopicItem getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getTopics().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart in every group (the first topic of each group has id 0), so they are
        // not unique, and hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the cast holds because the platform layout's root is
        // a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
        view.setText(getGroup(groupPosition).getGroupDisplayName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        TopicItem topic = getChild(groupPosition, childPosition);
        view.setText(topic.getTopicDisplayName());
        // Any subscribed value other than 1 shows as unchecked.
        view.setChecked(topic.getSubscribed() == 1);
        // The listener is set again on every bind, so a recycled row toggles the topic it now
        // shows, not the one it showed before.
        view.setOnClickListener(v -> {
            // 1 becomes 0, and any other value becomes 1; for example 2 becomes 1.
            topic.setSubscribed(topic.getSubscribed() == 1 ? 0 : 1);
            view.setChecked(topic.getSubscribed() == 1);
            callback.onSelectionChanged();
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
