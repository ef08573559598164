package detection

/** Receives the lines of text that [TextDetector] read in a picture, on the main thread. */
abstract class TextDetectionCallback {
    abstract fun onTextDetected(texts: MutableList<String>)
}
