// Stands in for Play Core's InstallStateUpdatedListener (the same as install.InstallStateListener).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener extends install.InstallStateListener {
}
