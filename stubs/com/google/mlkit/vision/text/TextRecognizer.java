// Stands in for ML Kit's on-device TextRecognizer (text recognition, not served). It reads dark printed
// text on a light ground set in the system's sans, serif or mono typeface: rows of ink make lines,
// connected ink makes glyphs (a dot joins the stroke below it), and each glyph is matched by shape, size
// and place on the baseline against those typefaces' letters, digits and . , : - / rendered at the
// line's size. Other typefaces, handwriting and light text on dark read poorly or not at all.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextRecognizer {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.,:-/";
    private static final int GRID = 12;
    private static final Map<Integer, List<Glyph>> shapes = new HashMap<>();

    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return Tasks.forResult(read(bitmap));
    }

    private static Text read(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        boolean[] ink = ink(bitmap);
        // bands of rows holding ink; a thin band just above a taller one (dots of i and j) joins it
        List<int[]> bands = new ArrayList<>();
        for (int y = 0; y < h; y++) {
            if (!rowInk(ink, w, y)) continue;
            int top = y;
            while (y < h && rowInk(ink, w, y)) y++;
            int[] last = bands.isEmpty() ? null : bands.get(bands.size() - 1);
            if (last != null && (last[1] - last[0]) * 3 < y - top && top - last[1] <= (y - top) / 2) last[1] = y;
            else bands.add(new int[]{top, y});
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        int[] previous = null;
        for (int[] band : bands) {
            String line = readLine(ink, w, band[0], band[1]);
            if (line.isEmpty()) continue;
            // a gap taller than the line above starts a new block
            if (previous != null && band[0] - previous[1] > previous[1] - previous[0]) {
                blocks.add(new Text.TextBlock(lines));
                lines = new ArrayList<>();
            }
            lines.add(new Text.Line(line));
            previous = band;
        }
        if (!lines.isEmpty()) blocks.add(new Text.TextBlock(lines));
        return new Text(blocks);
    }

    private static String readLine(boolean[] ink, int w, int top, int bottom) {
        List<Glyph> glyphs = glyphs(ink, w, top, bottom);
        StringBuilder text = new StringBuilder();
        int right = -1;
        for (Glyph g : glyphs) {
            List<Glyph> known = shapes(g.scale);
            if (right >= 0 && g.left - right > g.scale / 4) text.append(' ');
            Glyph best = known.get(0);
            for (Glyph shape : known) if (g.distance(shape) < g.distance(best)) best = shape;
            text.append(best.c);
            right = Math.max(right, g.right);
        }
        return text.toString();
    }

    /** The glyphs in rows [top, bottom), left to right, measured against the line's baseline. */
    private static List<Glyph> glyphs(boolean[] ink, int w, int top, int bottom) {
        int h = bottom - top, base = top * w;
        int[] label = new int[w * h];
        int[] stack = new int[w * h];
        List<int[]> boxes = new ArrayList<>(); // left, top, right, bottom, area
        for (int start = 0; start < w * h; start++) {
            if (!ink[base + start] || label[start] != 0) continue;
            int[] box = {w, h, 0, 0, 0};
            int size = 0;
            stack[size++] = start;
            label[start] = boxes.size() + 1;
            while (size > 0) {
                int p = stack[--size], x = p % w, y = p / w;
                box[0] = Math.min(box[0], x); box[1] = Math.min(box[1], y);
                box[2] = Math.max(box[2], x + 1); box[3] = Math.max(box[3], y + 1); box[4]++;
                for (int dy = -1; dy <= 1; dy++) for (int dx = -1; dx <= 1; dx++) {
                    int nx = x + dx, ny = y + dy, q = ny * w + nx;
                    if (nx >= 0 && ny >= 0 && nx < w && ny < h && ink[base + q] && label[q] == 0) {
                        label[q] = boxes.size() + 1;
                        stack[size++] = q;
                    }
                }
            }
            boxes.add(box);
        }
        // specks are dropped; parts one above the other over the same columns are one glyph
        int n = boxes.size();
        int[] group = new int[n];
        for (int i = 0; i < n; i++) group[i] = boxes.get(i)[4] > 2 ? i : -1;
        for (int i = 0; i < n; i++) for (int j = i + 1; j < n; j++) {
            int[] a = boxes.get(i), b = boxes.get(j);
            int overlap = Math.min(a[2], b[2]) - Math.max(a[0], b[0]);
            boolean apart = a[3] <= b[1] || b[3] <= a[1];
            if (group[i] >= 0 && group[j] >= 0 && group[i] != group[j] && apart
                    && overlap * 2 >= Math.min(a[2] - a[0], b[2] - b[0])) {
                int from = group[j];
                for (int k = 0; k < n; k++) if (group[k] == from) group[k] = group[i];
            }
        }
        List<Glyph> glyphs = new ArrayList<>();
        for (int r = 0; r < n; r++) {
            Glyph g = new Glyph();
            g.left = w; g.top = h;
            for (int i = 0; i < n; i++) {
                if (group[i] != r) continue;
                int[] b = boxes.get(i);
                g.left = Math.min(g.left, b[0]); g.top = Math.min(g.top, b[1]);
                g.right = Math.max(g.right, b[2]); g.bottom = Math.max(g.bottom, b[3]);
            }
            if (g.right == 0) continue;
            int gw = g.right - g.left, gh = g.bottom - g.top;
            for (int cell = 0; cell < GRID * GRID; cell++) {
                for (int s = 0; s < 9; s++) {
                    int x = g.left + (int) (((cell % GRID) * 3 + s % 3 + 0.5f) * gw / (GRID * 3));
                    int y = g.top + (int) (((cell / GRID) * 3 + s / 3 + 0.5f) * gh / (GRID * 3));
                    int l = label[y * w + x];
                    if (l > 0 && group[l - 1] == r) g.grid[cell] += 1 / 9f;
                }
            }
            glyphs.add(g);
        }
        glyphs.sort((a, b) -> a.left - b.left);
        measure(glyphs);
        return glyphs;
    }

    /** Size and sink are taken against the baseline (the middle bottom) and the tallest glyph on it. */
    private static void measure(List<Glyph> glyphs) {
        if (glyphs.isEmpty()) return;
        int[] bottoms = new int[glyphs.size()];
        int tallest = 1;
        for (int i = 0; i < bottoms.length; i++) {
            bottoms[i] = glyphs.get(i).bottom;
            tallest = Math.max(tallest, glyphs.get(i).bottom - glyphs.get(i).top);
        }
        Arrays.sort(bottoms);
        int baseline = bottoms[bottoms.length / 2], scale = 1;
        for (Glyph g : glyphs) {
            if (Math.abs(g.bottom - baseline) * 12 <= tallest) scale = Math.max(scale, g.bottom - g.top);
        }
        for (Glyph g : glyphs) {
            g.scale = scale;
            g.height = (g.bottom - g.top) / (float) scale;
            g.sink = (g.bottom - baseline) / (float) scale;
            g.aspect = (g.right - g.left) / (float) (g.bottom - g.top);
        }
    }

    /** The known characters in the system's sans, serif and mono typefaces, as tall as a line of this scale. */
    private static synchronized List<Glyph> shapes(int scale) {
        if (!shapes.containsKey(scale)) {
            List<Glyph> known = new ArrayList<>();
            for (Typeface face : new Typeface[]{Typeface.DEFAULT, Typeface.SERIF, Typeface.MONOSPACE}) {
                known.addAll(render(face, 48f * scale / render(face, 48).get(0).scale));
            }
            shapes.put(scale, known);
        }
        return shapes.get(scale);
    }

    /** The known characters drawn on one baseline. */
    private static List<Glyph> render(Typeface face, float size) {
        int cell = (int) (size * 1.5f) + 8;
        Bitmap sheet = Bitmap.createBitmap(cell * CHARS.length(), cell, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(face);
        paint.setTextSize(size);
        for (int i = 0; i < CHARS.length(); i++) canvas.drawText(CHARS.substring(i, i + 1), cell * i + cell / 6f, cell * 0.7f, paint);
        List<Glyph> known = glyphs(ink(sheet), sheet.getWidth(), 0, sheet.getHeight());
        for (Glyph g : known) g.c = CHARS.charAt((g.left + g.right) / 2 / cell);
        return known;
    }

    private static boolean[] ink(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean[] ink = new boolean[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            ink[i] = Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114 < 128_000;
        }
        return ink;
    }

    private static boolean rowInk(boolean[] ink, int w, int y) {
        for (int x = 0; x < w; x++) if (ink[y * w + x]) return true;
        return false;
    }

    private static final class Glyph {
        char c;
        int left, top, right, bottom, scale;
        float height, sink, aspect;
        final float[] grid = new float[GRID * GRID];

        float distance(Glyph shape) {
            float d = 0;
            for (int i = 0; i < grid.length; i++) d += Math.abs(grid[i] - shape.grid[i]);
            return d / grid.length + Math.abs(height - shape.height) + Math.abs(sink - shape.sink)
                    + 0.3f * Math.abs((float) Math.log(aspect / shape.aspect));
        }
    }
}
