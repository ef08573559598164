// Stands in for the animation library's view animation: a named kind with its value, or a combination of others.
package anim;

import java.util.Arrays;
import java.util.List;

public class ViewAnimation {
    public final String kind;
    public final Object value;
    public final List<ViewAnimation> parts;

    public ViewAnimation(String kind, Object value, ViewAnimation... parts) {
        this.kind = kind;
        this.value = value;
        this.parts = Arrays.asList(parts);
    }
}
