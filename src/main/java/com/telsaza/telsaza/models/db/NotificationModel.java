/*
 * Serializable holder for one notification. Gson fills it from JSON, NotificationDao fills it from
 * a database row, and the DAO's insert and update write it back column by column.
 */
package com.telsaza.telsaza.models.db;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationModel implements Serializable {

    /**
     * Gson reads this from the JSON key date_time_created, while the table column is dateTime. It
     * stays plain text, with no parsing.
     */
    @SerializedName("date_time_created")
    private String dateTime;

    /**
     * message, id, type and isRead carry no annotation, so Gson matches them by their own field
     * names.
     */
    private String message;

    /**
     * NotificationDao's update and findById locate the row by this value. A model with id 0 is
     * stored under 0.
     */
    private long id;

    private String type;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("post_id")
    private String postId;

    @SerializedName("question_id")
    private String questionId;

    /**
     * NotificationDao stores this as 1 for true and 0 for false.
     */
    private boolean isRead;

    @SerializedName("url")
    private String url;

    public String getCategoryId() {
        return categoryId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPostId() {
        return postId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // url is left out of this text, although the DAO stores it.
        return "NotificationModel{" +
                "id=" + id +
                ", dateTime='" + dateTime + '\'' +
                ", message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", postId='" + postId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", isRead=" + isRead +
                '}';
    }
}
