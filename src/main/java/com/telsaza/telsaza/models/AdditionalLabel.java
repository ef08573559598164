/*
 * Gson model for a list of label strings read from the "labelList" JSON field; the list stays null
 * when that field is absent.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AdditionalLabel implements Serializable {
    @SerializedName(value = "labelList")
    private List<String> labelList;

    public final List<String> getLabelList() {
        return this.labelList;
    }
}
