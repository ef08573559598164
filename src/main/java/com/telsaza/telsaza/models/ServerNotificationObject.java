/*
 * Wraps one notification list entry. Gson fills the nested "notification" object and a creation
 * time string, but only the notification is readable.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ServerNotificationObject implements Serializable {
    @SerializedName("notification")
    private ServerNotificationModel notification;
    @SerializedName("date_time_created")
    private String dateTimeCreated;

    public ServerNotificationModel getNotification() {
        return notification;
    }
}
