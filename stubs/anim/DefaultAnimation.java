// Stands in for the animation library's default animation.
package anim;

public class DefaultAnimation extends ViewAnimation {
    public DefaultAnimation() {
        super("default", null);
    }
}
