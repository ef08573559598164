/*
 * A mutable user profile keyed to the JSON names shown. Each with* method sets one field and
 * returns this, so a profile can be built in one chain, for example new
 * UserProfile().withName(n).withEmail(e). userApp and userType are boxed Integers, so a key
 * missing from the JSON leaves them null rather than 0.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserProfile implements Serializable {
    @SerializedName("email")
    private String email;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("user_app")
    private Integer userApp;
    @SerializedName("user_image_url")
    private String userImageUrl;
    @SerializedName("user_type")
    private Integer userType;

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    /**
     * May return null when user_type was absent, so unboxing the result to int without a check can
     * throw.
     */
    public Integer getUserType() {
        return userType;
    }

    public UserProfile withEmail(String email) {
        this.email = email;
        return this;
    }

    public UserProfile withMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public UserProfile withName(String name) {
        this.name = name;
        return this;
    }

    public UserProfile withUserApp(Integer userApp) {
        this.userApp = userApp;
        return this;
    }

    public UserProfile withUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
        return this;
    }
}
