/*
 * Gson model for a post: content in plain and ad-bearing variants, the current and next category,
 * quiz ids, transcript, sibling posts, conversations and topics. Several lists have two getters
 * that return the same field, and getTitle returns the category name. getAdContent is the only
 * getter that replaces a missing value, turning null or empty ad content into "". Fields without
 * an annotation map to JSON keys with the same names.
 */
package com.telsaza.telsaza.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostModel implements Serializable {

    private int id;

    private String content;

    @SerializedName("content_with_ad_for_app")
    private String contentWithAdForApp;

    @SerializedName("content_with_ad_for_app_ad_free")
    private String contentWithAdForAppAdFree;

    @SerializedName("ad_content")
    private String adContent;

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("next_category_id")
    private int nextCategoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("next_category_name")
    private String nextCategoryName;

    @SerializedName("next_category_type")
    private String nextCategoryType;

    @SerializedName("post_name")
    private String postName;

    /**
     * Filled from "quiz_ids", and returned unchanged by both getQuizIds and getQuizList.
     */
    @SerializedName("quiz_ids")
    private List<Integer> quizList;

    @SerializedName("date_time_last_modified")
    private String dateTimeLastModified;

    private String transcript;

    @SerializedName("sibling_posts")
    private List<SiblingPostModel> siblingPostModelList;

    private String user;

    private List<ConversationInfo> conversations;

    private int labels;

    @SerializedName("topics")
    private List<Topic> topicsList;

    public PostModel() {
    }

    public String getAdContent() {
        // TextUtils.isEmpty is true for both null and "", so callers can concatenate the result
        // without a null check.
        return (TextUtils.isEmpty(adContent) ? "" : adContent);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public List<ConversationInfo> getConversations() {
        return conversations;
    }

    public int getId() {
        return id;
    }

    public int getNextCategoryId() {
        return nextCategoryId;
    }

    public String getNextCategoryName() {
        return nextCategoryName;
    }

    public String getPostName() {
        return postName;
    }

    /** The lists and the category name under the names PostActivity reads. */
    public List<Integer> getQuizIds() {
        return quizList;
    }

    public List<Topic> getTopics() {
        return topicsList;
    }

    public List<SiblingPostModel> getSiblingPosts() {
        return siblingPostModelList;
    }

    public String getTitle() {
        return categoryName;
    }

    public List<Integer> getQuizList() {
        return quizList;
    }

    public List<SiblingPostModel> getSiblingPostModelList() {
        return siblingPostModelList;
    }

    public List<Topic> getTopicsList() {
        return topicsList;
    }

    public String getTranscript() {
        return transcript;
    }

    /**
     * The element type of the "topics" list, with id and name read from keys of the same names. It
     * implements Serializable so that a PostModel holding topics can be serialized whole.
     */
    public static class Topic implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
