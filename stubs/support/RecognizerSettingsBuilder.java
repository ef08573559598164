// Stands in for ML Kit's recognizer settings builder: the values RecognizerSettings takes.
package support;

public final class RecognizerSettingsBuilder {
    public Object name;
    public Object version;
    public Object path;
    public Object locale;
    public Object tags;
    public Object description;
    public Object useGpu;
    public Object useQuantization;
    public Object enableCache;
    public Object maxBatch;
}
