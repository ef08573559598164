/*
 * Gson model naming one conversation by id and name, with its "resource_uri" string; PostModel
 * holds a list of these.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ConversationInfo implements Serializable {

    private int id;
    private String name;

    @SerializedName("resource_uri")
    private String resourceUri;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getResourceUri() {
        return resourceUri;
    }
}
