/*
 * One search result, filled by Gson from a single element of the search response's "results"
 * array. SerializedName maps category_id and post_id onto the camel-case fields; name, parent and
 * parent_parent match their JSON keys by field name. SearchResultClickListener uses postId to
 * choose the screen to open.
 */
package com.telsaza.telsaza.others;

import java.io.Serializable;

public class SearchResultItem implements Serializable {
    @com.google.gson.annotations.SerializedName("category_id")
    private int categoryId;
    private String name;
    private String parent;
    /**
     * Has a getter but no setter, so it is only filled by Gson.
     */
    private String parent_parent;
    @com.google.gson.annotations.SerializedName("post_id")
    private int postId;

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public String getParentParent() {
        return parent_parent;
    }

    public int getPostId() {
        return postId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

}
