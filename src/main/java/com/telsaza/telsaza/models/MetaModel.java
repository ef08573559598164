/*
 * Paging metadata parsed by Gson with the same fields as Meta. It exposes the next value, the
 * offset and the total count, and QuestionModel carries one alongside its objects.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MetaModel implements Serializable {
    private String previous;
    @SerializedName("total_count")
    private int totalCount;
    private int offset;
    private int limit;
    private String next;
    public MetaModel() {
    }

    public String getNext() {
        return next;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
