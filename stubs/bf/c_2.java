// Stand-in for Kotlin's IntRange under its obfuscated name: first..last, iterated as re.j_2.
package bf;

public final class c_2 implements Iterable<Integer> {
    private final int first, last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public re.j_2 iterator() {
        return new re.j_2(first, last);
    }
}
