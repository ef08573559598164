// Stands in for the ML Kit common module's options.
package config;

public final class ModuleOptions {
}
