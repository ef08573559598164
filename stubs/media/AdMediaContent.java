// Stands in for the ads SDK's media content interface.
package media;

public interface AdMediaContent {
}
