// Stands in for ML Kit's TextRecognition entry point (text recognition, not served).
package com.google.mlkit.vision.text;

public class TextRecognition {
    public static TextRecognizer getClient() {
        return new TextRecognizer();
    }
}
