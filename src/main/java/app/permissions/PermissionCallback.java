package app.permissions;

/**
 * Receives the outcome of a PermissionHelper request, tagged with the caller's request code.
 */
public interface PermissionCallback {
    /**
     * showRationale is true only when the platform advises explaining the permission before asking
     * again.
     */
    void onPermissionDenied(int requestCode, boolean showRationale);
    void onPermissionGranted(int requestCode);
}
