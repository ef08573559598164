/*
 * A Gson-filled summary of a related post, with its name, its additional label, a numeric label
 * and an id.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SiblingPostModel implements Serializable {
    @SerializedName("post_name")
    private String postName;
    @SerializedName(value = "additional_label")
    private AdditionalLabel additionalLabels;
    /**
     * These two fields carry no SerializedName, so Gson matches the JSON keys "label" and "id" by
     * field name, and a missing key leaves 0.
     */
    private int label, id;
    public SiblingPostModel() {
    }
    public AdditionalLabel getAdditionalLabels() {
        return additionalLabels;
    }
    public int getId() {
        return id;
    }
    public int getLabel() {
        return label;
    }
    public String getPostName() {
        return postName;
    }
    /** id and postName under the names PostActivity reads. */
    public int getPostId() {
        return id;
    }
    public String getTitle() {
        return postName;
    }
}
