// Stands in for an obfuscated library helper that PhenotypeFlag's static setup builds with a size and drops.
package y2;

public final class b_2 {
    public final int size;

    public b_2(int size) {
        this.size = size;
    }
}
