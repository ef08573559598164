package app.ads;

public final class ChunkIterator extends com.google.android.gms.internal.ads.yc_2 {

    public int pos;
    public final CharFilter source;
    public final com.google.android.gms.internal.ads.f9_2 parent;
    public int start;
    public final CharSequence text;
    /**
     * Each iterator starts at pos 0, with start taken from the splitter's limit and source from
     * its trimmer.
     */
    public ChunkIterator(com.google.android.gms.internal.ads.f9_2 outer, TextSplitter splitter, CharSequence charSequence) {
        super();
        this.pos = 0;
        this.parent = outer;
        this.source = splitter.trimmer;
        this.start = splitter.limit;
        this.text = charSequence;
    }
}
