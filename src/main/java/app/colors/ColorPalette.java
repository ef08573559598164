package app.colors;

/** Label chip colours for the sibling-post rows: -1 is the main label, 0, 1, ... the extra labels in turn. */
public final class ColorPalette {
    private static final int MAIN = 0xFF1565C0;
    private static final int[] EXTRA = {0xFF2E7D32, 0xFFEF6C00, 0xFF6A1B9A, 0xFFC62828, 0xFF00838F};

    public static int colorFor(int index) {
        return index < 0 ? MAIN : EXTRA[index % EXTRA.length];
    }
}
