/*
 * Pairs a category name with its list of subcategories. Both fields are set only through the
 * constructor, and no setters exist, so getters return exactly what was passed in.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

public class CatModel implements Serializable {

    private String categoryName;
    private List<SubCatModel> subCatModelList;

    public CatModel(String categoryName, List<SubCatModel> subCatModelList) {
        this.categoryName = categoryName;
        this.subCatModelList = subCatModelList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<SubCatModel> getSubCatModelList() {
        return subCatModelList;
    }
}
