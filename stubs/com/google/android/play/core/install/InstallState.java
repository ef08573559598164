// Stands in for Play Core's InstallState.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;
    private final int errorCode;
    private final String packageName;

    public InstallState(int status, int errorCode, String packageName) {
        this.status = status;
        this.errorCode = errorCode;
        this.packageName = packageName;
    }

    /**
     * Unlike Play Core's InstallState, only toString shows the error code and package name.
     */
    public int installStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + status + ", installErrorCode=" + errorCode + ", packageName=" + packageName + "}";
    }
}
