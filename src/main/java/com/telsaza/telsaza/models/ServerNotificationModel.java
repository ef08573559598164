/*
 * Gson maps one notification record here: date_time_created stays a raw string, data_of_json_sent
 * is parsed into a NotificationModel, and only the latter has a getter.
 */
package com.telsaza.telsaza.models;

import com.telsaza.telsaza.models.db.NotificationModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ServerNotificationModel implements Serializable {
    @SerializedName("date_time_created")
    private String dateTimeCreated;
    @SerializedName("data_of_json_sent")
    private NotificationModel dataOfJsonSent;

    public NotificationModel getDataOfJsonSent() {
        return dataOfJsonSent;
    }
}
