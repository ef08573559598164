// Stands in for the animation library's factory of view animations.
package anim;

public final class Animations {
    public static ViewAnimation fade(int mode) {
        return new ViewAnimation("fade", mode);
    }

    public static ViewAnimation scale(int mode) {
        return new ViewAnimation("scale", mode);
    }

    public static ViewAnimation rotate(int mode) {
        return new ViewAnimation("rotate", mode);
    }

    public static ViewAnimation flip(int mode) {
        return new ViewAnimation("flip", mode);
    }

    public static ViewAnimation translate(Object offset) {
        return new ViewAnimation("translate", offset);
    }

    public static ViewAnimation combine(ViewAnimation... animations) {
        return new ViewAnimation("combine", null, animations);
    }
}
