// Stands in for the ads SDK's own media content type.
package app.ads;

import media.AdMediaContent;

public interface InternalMediaContent extends AdMediaContent {
}
