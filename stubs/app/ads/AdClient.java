// Stands in for the ads SDK's client singleton under its second name; joined to AdGlobals (same instance).
package app.ads;

public class AdClient extends AdGlobals {
}
