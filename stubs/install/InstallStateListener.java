// Stands in for Play Core's install-state listener under its renamed name.
package install;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener {
    void onStateUpdate(InstallState state);
}
