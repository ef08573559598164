/*
 * Holds a sub-category name and its category id. The -1 initializer is overwritten by the only
 * constructor, so the id is always the one passed in.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

public class SubCatModel implements Serializable {
    private String name, externalLink;
    private int categoryId = -1;


    public SubCatModel(String name, int categoryId) {
        this.name = name;
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

}
