/*
 * The top-level notifications response. Gson fills "objects" with ServerNotificationObject entries
 * and maps meta by its field name, but only the list has a getter.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserNotificationModel implements Serializable {
    @SerializedName("objects")
    private List<ServerNotificationObject> objects;
    private Meta meta;

    public List<ServerNotificationObject> getObjects() {
        return objects;
    }
}
