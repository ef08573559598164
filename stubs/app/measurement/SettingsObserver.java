// Stands in for the Gservices observer: any change invalidates the settings cache.
package app.measurement;

import android.database.ContentObserver;

public class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsStore.invalidated.set(true);
    }
}
