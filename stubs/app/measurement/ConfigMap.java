// Stands in for Phenotype's hermetic flag overrides: flag values keyed by config URI (or package), then by flag name.
package app.measurement;

import java.util.Map;

public class ConfigMap {
    public final Map<String, Map<String, String>> overridesByUri;

    public ConfigMap(Map<String, Map<String, String>> overridesByUri) {
        this.overridesByUri = overridesByUri;
    }
}
