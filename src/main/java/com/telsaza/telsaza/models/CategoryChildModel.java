/*
 * Gson model for one child category: an id, a name and an external link, read from JSON keys of
 * the same names. equals and hashCode both use all three fields, so two children parsed from
 * identical JSON compare equal and hash alike. toString lists the same three fields.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import app.util.KotlinIntrinsics;

public final class CategoryChildModel implements Serializable {
    @SerializedName(value = "id")
    private Integer id = 0;

    @SerializedName(value = "name")
    private String name = null;

    @SerializedName(value = "externalLink")
    private String externalLink = null;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "CategoryChildModel(id=" + this.id + ", name=" + this.name +
                ", externalLink=" + this.externalLink + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; a non-CategoryChildModel returns false;
        // otherwise any field that differs returns false.
        if (this != other) {
            if (other instanceof CategoryChildModel) {
                CategoryChildModel model = (CategoryChildModel) other;
                if (!KotlinIntrinsics.areEqual(this.id, model.id) || !KotlinIntrinsics.areEqual(this.name, model.name) ||
                        !KotlinIntrinsics.areEqual(this.externalLink, model.externalLink)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        Integer idValue = this.id;
        int result;
        if (idValue != null) {
            result = idValue.hashCode();
        } else {
            result = 0;
        }

        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0: id 2
        // with null name and link gives (2*31 + 0)*31 + 0 = 1922.
        result *= 31;
        String text = this.name;
        if (text != null) {
            result += text.hashCode();
        }

        result *= 31;
        text = this.externalLink;
        if (text != null) {
            result += text.hashCode();
        }
        return result;

    }
}
