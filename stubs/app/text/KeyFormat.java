// Stands in for Play Core's bundle key format: "name.pack".
package app.text;

public final class KeyFormat {
    public static String format(String name, String pack) {
        return name + "." + pack;
    }
}
