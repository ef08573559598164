// Stands in for the ads SDK's request component builder factory.
package app.ads;

public interface ComponentBuilderFactory {
}
