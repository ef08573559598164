/*
 * Gson model for a parent category: its id, name, a "parent" string and its child categories, read
 * from the key "childs". equals, hashCode and toString cover all four fields. The child list's
 * hash comes from List.hashCode, so it folds in each CategoryChildModel.hashCode in order.
 */
package com.telsaza.telsaza.models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.util.KotlinIntrinsics;

public final class CategoryParentModel implements Serializable {
    /**
     * Null when "childs" is missing, as the Nullable annotation on the getter tells callers.
     */
    @SerializedName(value = "childs")
    private List<CategoryChildModel> categoryChildModels = null;

    @SerializedName(value = "id")
    private Integer id = 0;

    @SerializedName(value = "parent")
    private String parent = null;

    @SerializedName(value = "name")
    private String name = null;

    @org.jetbrains.annotations.Nullable
    public final List<CategoryChildModel> getCategoryChildModels() {
        return this.categoryChildModels;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getParent() {
        return this.parent;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        // Identity returns true straight away, a different type returns false, and otherwise the
        // fields are checked in this order: child list, id, parent, name.
        if (this != other) {
            if (other instanceof CategoryParentModel) {
                CategoryParentModel model = (CategoryParentModel) other;
                if (!KotlinIntrinsics.areEqual(this.categoryChildModels, model.categoryChildModels) ||
                        !KotlinIntrinsics.areEqual(this.id, model.id) || !KotlinIntrinsics.areEqual(this.parent, model.parent) ||
                        !KotlinIntrinsics.areEqual(this.name, model.name)) {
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
        List childModels = this.categoryChildModels;
        int result;
        if (childModels != null) {
            result = childModels.hashCode();
        } else {
            result = 0;
        }

        // Fields are folded in the order child list, id, parent, name: multiply by 31, then add
        // the next hash, with null adding 0. A null list, id 1, and null parent and name give
        // ((0*31 + 1)*31 + 0)*31 + 0 = 961.
        result *= 31;
        Integer idValue = this.id;
        if (idValue != null) {
            result += idValue.hashCode();
        }

        result *= 31;
        String text = this.parent;
        if (text != null) {
            result += text.hashCode();
        }

        result *= 31;
        text = this.name;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryParentModel(categoryChildModels=" + this.categoryChildModels +
                ", id=" + this.id + ", parent=" + this.parent + ", name=" + this.name + ")";
    }
}
