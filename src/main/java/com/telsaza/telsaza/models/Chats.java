/*
 * Gson model for a whole conversation: id, name, post, a recording of the entire conversation, and
 * the lists of Chat lines and participating Users under "chats" and "users". Both lists start as
 * null and stay null when their keys are absent.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Chats implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("post")
    private String post;

    @SerializedName("voice_recording_of_conversation")
    private String voiceRecordingOfConversation;

    @SerializedName("chats")
    private List<Chat> chats = null;

    @SerializedName("users")
    private List<User> users = null;

    public Chats() {

    }

    public List<Chat> getChats() {
        return chats;
    }

    public String getName() {
        return name;
    }

    public List<User> getUsers() {
        return users;
    }

    public String getVoiceRecordingOfConversation() {
        return voiceRecordingOfConversation;
    }
}
