package detection

import android.graphics.Bitmap
import android.util.Log
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition

/** Reads the text in a picture with the on-device text recognizer; each line found is one string. */
class TextDetector {
    private val recognizer = TextRecognition.getClient()

    fun detectText(bitmap: Bitmap, callback: TextDetectionCallback) {
        recognizer.process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { text ->
                callback.onTextDetected(text.textBlocks.flatMap { block -> block.lines.map { it.text } }.toMutableList())
            }
            .addOnFailureListener { e -> Log.e("TextDetector", "Text recognition failed", e) }
    }
}
