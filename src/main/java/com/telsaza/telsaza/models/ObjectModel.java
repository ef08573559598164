/*
 * Gson model for an authored entry: the author's name, id and image, category, content, time, its
 * own id and its post's id and name, and a list of topics. QuestionModel lists these as objects
 * and QuestionAnswerModel as answers. Every numeric field is a boxed Integer, so a key missing
 * from the JSON leaves it null rather than 0.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ObjectModel implements Serializable {
    @SerializedName("author")
    private String author;
    @SerializedName("author_id")
    private Integer authorId;
    @SerializedName("author_image")
    private String authorImage;
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("content")
    private String content;
    @SerializedName("date_time")
    private String dateTime;
    @SerializedName("id")
    private Integer id;
    @SerializedName("post_id")
    private Integer postId;
    @SerializedName("post_name")
    private String postName;
    /**
     * Typed as List<Object>, so Gson fills it with generic JSON values such as maps, lists,
     * strings and numbers instead of a dedicated topic type.
     */
    @SerializedName("topics")
    private List<Object> topics = null;

    public ObjectModel() {
    }

    public String getAuthor() {
        return author;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Quotes the string fields and prints every field, including those without getters such as
     * categoryId, postId, postName and topics.
     */
    @Override
    public String toString() {
        return "ObjectModel{" +
                "author='" + author + '\'' +
                ", authorId=" + authorId +
                ", authorImage='" + authorImage + '\'' +
                ", categoryId=" + categoryId +
                ", content='" + content + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", id=" + id +
                ", postId=" + postId +
                ", postName='" + postName + '\'' +
                ", topics=" + topics +
                '}';
    }
}
