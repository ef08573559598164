// Stands in for the animation library's translate offset given as x and y.
package anim;

public final class PointOffset {
    public final float x, y;

    public PointOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
