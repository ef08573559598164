// Stands in for the animation library's bounce animation.
package anim;

public class BounceAnimation extends ViewAnimation {
    public BounceAnimation() {
        super("bounce", null);
    }
}
