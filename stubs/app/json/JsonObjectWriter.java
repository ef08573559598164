// Stands in for firebase-encoders' JSON writer; writes the value with Gson.
package app.json;

import app.encoders.ObjectEncoder;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonObjectWriter {
    public final Writer writer;
    public final boolean ignoreNullValues;

    /**
     * Ignores the encoders and fallback, which firebase-encoders uses; Gson serializes instead.
     */
    public JsonObjectWriter(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback, boolean ignoreNullValues) {
        this.writer = writer;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void write(Object value, boolean inline) throws IOException {
        GsonBuilder builder = new GsonBuilder();
        (ignoreNullValues ? builder : builder.serializeNulls()).create().toJson(value, writer);
    }

    public void close() throws IOException {
        writer.flush();
    }
}
