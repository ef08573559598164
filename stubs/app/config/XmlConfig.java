// Stands in for Google Analytics' XML config values.
package app.config;

public class XmlConfig {
    public int dryRun = -1;
    public int dispatchPeriod = -1;
    public String appName;
    public String appVersion;
    public String logLevel;
}
