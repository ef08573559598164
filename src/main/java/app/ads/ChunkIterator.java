/*
 * Holds the per-pass state for splitting a CharSequence: a current offset starting at 0, plus a
 * limit and a trimmer copied from a TextSplitter, tied to the f9_2 it was made for.
 */
package app.ads;

public final class ChunkIterator extends com.google.android.gms.internal.ads.yc_2 {

    public int offset;
    public final CharFilter trimmer;
    public final com.google.android.gms.internal.ads.f9_2 parent;
    /**
     * This is a copy of the splitter's int, not a reference, so changing it here leaves the
     * splitter's limit alone.
     */
    public int limit;
    public final CharSequence toSplit;
    /**
     * Each iterator starts at offset 0, with the splitter's limit and trimmer.
     */
    public ChunkIterator(com.google.android.gms.internal.ads.f9_2 outer, TextSplitter splitter, CharSequence charSequence) {
        super();
        this.offset = 0;
        this.parent = outer;
        this.trimmer = splitter.trimmer;
        this.limit = splitter.limit;
        this.toSplit = charSequence;
    }
}
