// Stands in for the ads SDK's no-argument callback; joined to Action.
package app.ads;

public interface RunnableTarget extends Action {
}
