// Stands in for the ads SDK's service locator under its second name; joined to services.AdServices (same instance).
package app.runtime;

public class AdServices extends services.AdServices {
}
