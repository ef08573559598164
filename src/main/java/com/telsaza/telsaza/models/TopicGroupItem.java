/*
 * Pairs a group display name with its list of TopicItem entries. Both are exposed only through
 * getters.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

public class TopicGroupItem implements Serializable {
    private String groupDisplayName;
    private List<TopicItem> topics;

    public String getGroupDisplayName() {
        return groupDisplayName;
    }

    public List<TopicItem> getTopics() {
        return topics;
    }
}
