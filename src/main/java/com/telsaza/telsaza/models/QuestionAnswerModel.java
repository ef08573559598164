/*
 * Gson model for a question with its answers: the question's id, author, content, keywords, time,
 * and post and category references, plus a list of ObjectModel answers. The boxed categoryId and
 * postId stay null when their keys are absent, while the int fields id and authorId default to 0.
 * Of all the fields, only keywords has no getter.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuestionAnswerModel implements Serializable{

    private String keywords;

    /**
     * Filled from the "answers" key, and null when that key is missing.
     */
    private List<ObjectModel> answers;

    private String content;

    private String author;

    @SerializedName("post_name")
    private String postName;

    @SerializedName("author_image")
    private String authorImageUrl;

    @SerializedName("category_id")
    private Integer categoryId;

    private int id;

    @SerializedName("post_id")
    private Integer postId;

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("author_id")
    private int authorId;


    public QuestionAnswerModel() {
    }

    public List<ObjectModel> getAnswers() {
        return answers;
    }

    public String getAuthor() {
        return author;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getId() {
        return id;
    }

    public Integer getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }
}
