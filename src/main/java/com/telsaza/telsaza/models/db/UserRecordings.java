/*
 * Serializable holder for one saved recording. UserRecordingsDao maps it onto the UserRecordings
 * table field for field: it binds each getter by position on insert and sets each field from the
 * column of the same name on lookup.
 */
package com.telsaza.telsaza.models.db;

import java.io.Serializable;

public class UserRecordings implements Serializable {
    /**
     * This id alone decides which row a delete removes. findById takes a long, while this field is
     * an int.
     */
    private int id;

    private int conversationId;

    private String postTitle;

    private String recordingPath;

    private String conversationUrl;

    /**
     * Kept in the table as 1 for true and 0 for false. Any nonzero value reads back as true.
     */
    private boolean isMic;

    private String offlinePath;
    private String fullServerResponse;
    /**
     * Bound with bindLong and read back with getLong, so the value round-trips unchanged.
     */
    private long timeOrRecordingInMillis;

    public int getConversationId() {
        return conversationId;
    }

    public String getConversationUrl() {
        return conversationUrl;
    }

    public String getFullServerResponse() {
        return fullServerResponse;
    }

    public int getId() {
        return id;
    }

    public String getOfflinePath() {
        return offlinePath;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getRecordingPath() {
        return recordingPath;
    }

    public long getTimeOrRecordingInMillis() {
        return timeOrRecordingInMillis;
    }

    public boolean isMic() {
        return isMic;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public void setConversationUrl(String conversationUrl) {
        this.conversationUrl = conversationUrl;
    }

    public void setFullServerResponse(String fullServerResponse) {
        this.fullServerResponse = fullServerResponse;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMic(boolean mic) {
        isMic = mic;
    }

    public void setOfflinePath(String offlinePath) {
        this.offlinePath = offlinePath;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setRecordingPath(String recordingPath) {
        this.recordingPath = recordingPath;
    }

    public void setTimeOrRecordingInMillis(long timeOrRecordingInMillis) {
        this.timeOrRecordingInMillis = timeOrRecordingInMillis;
    }
}
