// Stands in for ML Kit's on-device TextRecognizer (text recognition, not served): it hands the picture to
// Tesseract (Debian's tesseract-ocr) in sparse-text mode; each group of lines it prints is one block.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Lacks ML Kit's close(); every instance shares the one daemon reader thread, which is never shut
 * down.
 */
public class TextRecognizer {
    private static final Executor READER = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "TextRecognizer");
        thread.setDaemon(true);
        return thread;
    });

    public Task<Text> process(InputImage image) {
        return Tasks.call(READER, () -> read(image.getBitmapInternal()));
    }

    private static Text read(Bitmap bitmap) throws Exception {
        File png = File.createTempFile("picture", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout", "--psm", "11")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String output = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int exit = tesseract.waitFor();
            // A nonzero exit fails the task with IOException, where ML Kit fails with
            // MlKitException.
            if (exit != 0) throw new IOException("tesseract exited with " + exit);
            List<Text.TextBlock> blocks = new ArrayList<>();
            List<Text.Line> lines = new ArrayList<>();
            for (String line : (output + "\n").split("\n", -1)) {
                if (!line.trim().isEmpty()) {
                    lines.add(new Text.Line(line.trim()));
                } else if (!lines.isEmpty()) {
                    blocks.add(new Text.TextBlock(lines));
                    lines = new ArrayList<>();
                }
            }
            return new Text(blocks);
        } finally {
            png.delete();
        }
    }
}
