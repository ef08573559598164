// Stands in for firebase-encoders' binary (proto) writer: values go to the stream through their encoders.
package com.google.android.gms.internal.mlkit_vision_common;

import app.encoders.ObjectEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class a_2 {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final ObjectEncoder fallback;

    /**
     * valueEncoders is dropped here; the firebase-encoders writer consults them before the
     * fallback.
     */
    public a_2(OutputStream stream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.fallback = fallback;
    }

    public a_2 j(Object value) throws IOException {
        ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        (encoder != null ? encoder : fallback).encode(value, this);
        return this;
    }
}
