/*
 * Gson model for paging metadata: previous and next strings, total count, offset and limit, with
 * no accessors.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Meta implements Serializable {

    private String previous;

    @SerializedName("total_count")
    private int totalCount;

    private int offset;

    private int limit;

    private String next;
}
