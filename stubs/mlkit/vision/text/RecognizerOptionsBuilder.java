// Stands in for ML Kit's recognizer telemetry options builder: the values RecognizerOptions takes.
package mlkit.vision.text;

public final class RecognizerOptionsBuilder {
    public Object settings;
    public Object outputMode;
    public Boolean enabled;
    public Object metadata;
    public Object extras;
}
