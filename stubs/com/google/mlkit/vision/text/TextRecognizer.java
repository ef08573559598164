// Stands in for ML Kit's on-device TextRecognizer (text recognition, not served; a recognition engine that
// nothing here provides): it reads no text, so every picture gives a result with no blocks.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

public class TextRecognizer {
    public Task<Text> process(InputImage image) {
        return Tasks.forResult(new Text(Collections.emptyList()));
    }
}
