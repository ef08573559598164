// Stands in for Play Core's asset-pack extractor.
package packs;

public class PackExtractor {
}
