// Stands in for Play Core's asset-pack state store.
package packs;

public class PackStateStore {
}
