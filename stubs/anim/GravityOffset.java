// Stands in for the animation library's translate offset given as a gravity.
package anim;

public final class GravityOffset {
    public final int gravity;

    public GravityOffset(int gravity) {
        this.gravity = gravity;
    }
}
