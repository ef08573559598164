// Stands in for the SDK's source of a chained load: the loader a continuation runs.
package app.dialogs;

import loader.Loader;

public class ResultSource {
    public Loader loader;
}
