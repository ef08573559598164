// Stands in for the shaded Guava Splitter's settings: its trimmer and its chunk limit.
package app.ads;

public class TextSplitter {
    public CharFilter trimmer;
    public int limit;
}
