// Stands in for Play Core's asset-pack context provider.
package packs;

import android.content.Context;

public interface PackContextProvider extends inject.ValueProvider<Context> {
}
