/*
 * Gson model for one line of a conversation: text in the known language with its meaning, text in
 * the language being learned, a voice recording reference and the speaking User. Only the three
 * texts and the user have getters.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Chat implements Serializable{

    @SerializedName("id")
    private int id;

    @SerializedName("known_language_text")
    private String knownLanguageText;

    @SerializedName("known_language_meaning")
    private String knownLanguageMeaning;

    @SerializedName("to_learn_language_text")
    private String toLearnLanguageText;

    @SerializedName("voice_recording_of_to_learn_text")
    private String voiceRecordingOfToLearnText;

    @SerializedName("user")
    private User user;

    private String voiceRecordingOfflinePath;

    /**
     * Gson creates instances through this no-argument constructor before filling the annotated
     * fields.
     */
    public Chat() {
    }

    public String getKnownLanguageMeaning() {
        return knownLanguageMeaning;
    }

    public String getKnownLanguageText() {
        return knownLanguageText;
    }

    public String getToLearnLanguageText() {
        return toLearnLanguageText;
    }

    public User getUser() {
        return user;
    }
}
