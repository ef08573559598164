/*
 * Records which user was tapped in a ConversationActivity by storing that user's id as
 * selectedUserId, then highlights the tapped row within usersLayout.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.telsaza.telsaza.activities.ConversationActivity;
import com.telsaza.telsaza.models.User;

import java.util.List;

public final class UserSelectClickListener implements View.OnClickListener {
    private final ConversationActivity activity;
    private final List users;
    private final int position;
    private final View view;

    @Override
    public final void onClick(View v) {
        // The raw List is cast to User, so users must hold User objects and position must be in
        // range.
        activity.selectedUserId = ((User) users.get(position)).getId();
        LinearLayout layout = activity.usersLayout;
        // When usersLayout is null the highlight is skipped, but the selected id is still stored.
        if (layout != null) {
            activity.highlightSelectedUser(layout, view);
        }
    }

    public UserSelectClickListener(ConversationActivity activity, List users, int position, View view) {
        this.activity = activity;
        this.users = users;
        this.position = position;
        this.view = view;
    }
}
