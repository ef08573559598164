// Stands in for the animation library's translate offset given as a direction.
package anim;

public final class DirectionOffset {
    public final int direction;

    public DirectionOffset(int direction) {
        this.direction = direction;
    }
}
