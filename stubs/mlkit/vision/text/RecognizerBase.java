// Stands in for ML Kit's text recognizer base type.
package mlkit.vision.text;

public abstract class RecognizerBase {
}
