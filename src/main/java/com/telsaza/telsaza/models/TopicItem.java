/*
 * A topic entry mapped from topic_id and topic_name, plus an int "subscribed" value read by its
 * own field name. The subscribed value and the id can be changed afterwards through setters.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TopicItem implements Serializable {
    @SerializedName("topic_id")
    private int topicId;
    @SerializedName("topic_name")
    private String topicDisplayName;
    private int subscribed;

    public int getSubscribed() {
        return subscribed;
    }

    public String getTopicDisplayName() {
        return topicDisplayName;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
