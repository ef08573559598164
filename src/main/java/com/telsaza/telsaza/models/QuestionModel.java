/*
 * A page of ObjectModel entries paired with the MetaModel that describes paging, both read by Gson
 * from "meta" and "objects".
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

public class QuestionModel implements Serializable {
    private MetaModel meta;
    private List<ObjectModel> objects;

    public QuestionModel() {
    }

    public MetaModel getMeta() {
        return meta;
    }

    public List<ObjectModel> getObjects() {
        return objects;
    }
}
