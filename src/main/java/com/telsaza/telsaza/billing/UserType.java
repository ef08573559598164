/*
 * Maps each user type to a fixed integer code and builds a lookup from code back to type once,
 * when the enum class is initialized; Companion.getValueMap returns that same map.
 */
package com.telsaza.telsaza.billing;

import java.util.LinkedHashMap;
import java.util.Map;

import collections.IoUtils;

import app.util.ConstructorMarker;

public enum UserType {
    FREE(0), PREMIUM(1), AD_FREE(2);

    public static final Companion Companion = new Companion(null);
    public static final Map<Integer, UserType> valueMap;
    private int value;

    static {
        // Index every type by its numeric value.
        UserType[] types = values();
        // The capacity comes from IoUtils.mapCapacity and is then raised to at least 16 before the
        // map is created.
        int capacity = IoUtils.mapCapacity(types.length);
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps declaration order, so iterating valueMap yields FREE, PREMIUM,
        // AD_FREE; the codes 0, 1 and 2 are distinct, so no put replaces an earlier entry.
        Map<Integer, UserType> map = new LinkedHashMap<>(capacity);
        for (UserType type : types) {
            map.put(type.value, type);
        }
        valueMap = map;
    }

    UserType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        public Map<Integer, UserType> getValueMap() {
            return valueMap;
        }
    }
}
