// Stands in for the log encoder's options: JSON or binary, extended or not.
package app.ads;

public class EncodingOptions {
    public boolean jsonFormat;
    public boolean extended;

    public EncodingOptions(int format) {
        this.jsonFormat = format == 0;
    }
}
