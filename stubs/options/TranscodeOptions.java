// Stands in for Glide's Options passed to a transcoder.
package options;

public final class TranscodeOptions {
}
