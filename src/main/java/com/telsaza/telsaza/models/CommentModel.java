/*
 * Gson model for a comment: its id, the id it is attached to under "type_id", author details,
 * content and time. Fields without SerializedName, such as content and authorName, map to JSON
 * keys with the same names.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CommentModel implements Serializable{

    private int id;

    @SerializedName("type_id")
    private int typeId;

    @SerializedName("author_id")
    private int authorId;

    private String author;

    @SerializedName("author_image")
    private String authorImageUrl;

    private String content;

    private String authorName;

    @SerializedName("date_time")
    private String dateTime;

    public int getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    public String getContent() {
        return content;
    }

    public int getAuthorId() {
        return authorId;
    }

    /** The id of the answer the comment is on. */
    public Integer getTypeId() {
        // Boxing the int field means this never returns null; a missing "type_id" yields 0.
        return typeId;
    }
}
