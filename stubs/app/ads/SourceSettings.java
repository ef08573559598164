// Stands in for the shaded ExoPlayer HTTP data source settings.
package app.ads;

public class SourceSettings {
    public boolean disableListener;
    public int connectTimeoutMillis = 8000;
    public int readTimeoutMillis = 8000;
    public boolean allowCrossProtocolRedirects;
}
