// Stand-in for Google Analytics' HitBuilders.TimingBuilder under its obfuscated name.
package v5;

public class f_2 extends c_2 {
    public f_2() {
        a.put("&t", "timing");
    }
}
