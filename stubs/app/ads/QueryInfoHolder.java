// Stands in for the ads SDK's query info holder.
package app.ads;

public class QueryInfoHolder {
}
