/*
 * An immutable value object around one "user_app" string. equals, hashCode and toString all depend
 * on that single field.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class UserAppModel implements Serializable {
    @SerializedName("user_app")
    private final String userApp;

    public UserAppModel(String userApp) {
        this.userApp = userApp;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then requires another UserAppModel, then compares userApp with
        // Objects.equals, so two null values are equal.
        if (this != other) {
            if (other instanceof UserAppModel) {
                if (Objects.equals(this.userApp, ((UserAppModel) other).userApp)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userApp = this.userApp;
        // A null userApp hashes to 0. Equal objects therefore share a hash, as equals requires.
        return userApp != null ? userApp.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserAppModel(");
        sb.append("userApp=");
        sb.append(this.userApp);
        sb.append(")");
        return sb.toString();
    }
}
