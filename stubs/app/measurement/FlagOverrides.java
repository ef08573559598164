// Stands in for Phenotype's hermetic flag overrides under the name AppEnvironment builds them with; the same as ConfigMap.
package app.measurement;

import java.util.Map;

public class FlagOverrides extends ConfigMap {
    public FlagOverrides(Map<String, Map<String, String>> overrides) {
        super(overrides);
    }
}
