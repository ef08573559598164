/*
 * Marks the subscription screen's topic selections as changed whenever the topic group adapter
 * reports a selection change, so that screen posts the new subscriptions when it pauses.
 */
package com.telsaza.telsaza.activities;

import qd.TopicGroupAdapter;

public class AdapterSelectionListener implements TopicGroupAdapter.SelectionCallback {
    public final TopicFetchCallback fetchCallback;

    public AdapterSelectionListener(TopicFetchCallback fetchCallback) {
        this.fetchCallback = fetchCallback;
    }

    @Override
    public void onSelectionChanged() {
        // The flag is reached through the fetch callback, which holds the activity that built the
        // adapter.
        fetchCallback.topicActivity.subscriptionsChanged = true;
    }
}
