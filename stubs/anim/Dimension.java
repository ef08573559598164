// Stands in for the animation library's dimension read from a string attribute such as "12.5".
package anim;

public final class Dimension {
    private final float value;

    private Dimension(float value) {
        this.value = value;
    }

    public static Dimension parse(String text) {
        return new Dimension(Float.parseFloat(text.replaceAll("[^0-9.+-]", "")));
    }

    public float value() {
        return value;
    }
}
