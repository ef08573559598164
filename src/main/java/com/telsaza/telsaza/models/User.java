/*
 * A Gson-mapped user record with id, name, image, a raw "modified" timestamp string and
 * muted-recording details. Only getModifiedDate does any work, turning that string into a Date on
 * demand.
 */
package com.telsaza.telsaza.models;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public class User implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("modified")
    private String modified;
    @SerializedName("muted_id")
    private int mutedId;
    @SerializedName("muted_recording_of_user")
    private String mutedRecordingOfUser;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Builds a new formatter on each call, since SimpleDateFormat keeps state while parsing. A
     * null or empty string returns null. Text missing the ".SSS" milliseconds fails with
     * ParseException, which is logged and also ends in null. parse(String) ignores anything after
     * the milliseconds, such as a zone suffix, and reads the time in the device's default time
     * zone.
     */
    public Date getModifiedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        try {
            if (TextUtils.isEmpty(modified)) {
                return null;
            }
            Date date = sdf.parse(modified);
            Log.d("date", "getModified:  " + date);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getMutedId() {
        return mutedId;
    }

    public String getMutedRecordingOfUser() {
        return mutedRecordingOfUser;
    }

    public String getName() {
        return name;
    }
}
