// Stands in for the shaded protobuf SmallSortedMap's inner access token.
package app.ads;

public class SortedArrayMapAccess {
}
