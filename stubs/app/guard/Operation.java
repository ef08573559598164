// Stands in for the datatransport guarded operation.
package app.guard;

public interface Operation {
    Object execute();
}
