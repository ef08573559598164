/*
 * A Gson-serialized body holding a "topics" list of untyped elements. equals and hashCode depend
 * only on that list, and toString prints it as TopicBody(topics=...).
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class TopicBody implements Serializable {
    @SerializedName("topics")
    private List<Object> topics;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TopicBody(");
        sb.append("topics=");
        sb.append(this.topics);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0. This stays consistent with equals, which treats two null lists
        // as equal.
        List list = this.topics;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then the type, then compares the lists with Objects.equals, which
        // for lists means the same elements in the same order.
        if (this != other) {
            if (other instanceof TopicBody) {
                if (Objects.equals(this.topics, ((TopicBody) other).topics)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
