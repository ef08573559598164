// Stands in for Play Core's asset-pack service.
package packs;

public class PackService {
}
