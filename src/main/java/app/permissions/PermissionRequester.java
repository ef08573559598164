package app.permissions;

/** PermissionHelper's type under the name it implements. */
public interface PermissionRequester extends permissions.PermissionCallback {
}
