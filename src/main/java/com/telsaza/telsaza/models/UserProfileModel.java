/*
 * An immutable triple of email, mobile number and app string, serialized as email, mobile_number
 * and user_app. All three fields decide equality and hashing, and toString prints them in the form
 * UserProfileModel(email=..., mobile=..., app=...).
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class UserProfileModel implements Serializable {
    @SerializedName("email")
    private final String email;
    @SerializedName("mobile_number")
    private final String mobile;
    @SerializedName("user_app")
    private final String app;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserProfileModel(");
        sb.append("email=");
        sb.append(this.email);
        sb.append(", ");
        sb.append("mobile=");
        sb.append(this.mobile);
        sb.append(", ");
        sb.append("app=");
        sb.append(this.app);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes (h(email) * 31 + h(mobile)) * 31 + h(app), where a null field counts as 0. With
        // all three null the result is 0. With only app set to "a" it is 97, the hash of "a".
        int appHash = 0;
        int result = this.email != null ? this.email.hashCode() : 0;
        int emailPart = result * 31;
        String mobile = this.mobile;
        result = (emailPart + (mobile != null ? mobile.hashCode() : 0)) * 31;
        String app = this.app;
        if (app != null) {
            appHash = app.hashCode();
        }
        return result + appHash;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then the type, then requires all three fields to match under
        // Objects.equals, where two nulls count as equal.
        if (this != other) {
            if (other instanceof UserProfileModel) {
                UserProfileModel userProfileModel = (UserProfileModel) other;
                if (Objects.equals(this.email, userProfileModel.email) && Objects.equals(this.mobile, userProfileModel.mobile) && Objects.equals(this.app, userProfileModel.app)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The fields are final, so the values passed here stay fixed for the object's lifetime.
     */
    public UserProfileModel(String email, String mobile, String app) {
        this.email = email;
        this.mobile = mobile;
        this.app = app;
    }
}
