/*
 * Shares a one-element int array whose element stays writable despite final.
 */
package app.ads;

public final class DefaultValues {

    public static final int[] values = {1};
}
