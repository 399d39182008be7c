package com.obvadex.adhelperpool;

/**
 * Whether the app may ask for its permissions, as the server last said.
 */
public class PermissionLockHelper {
    private static final PermissionLockHelper INSTANCE = new PermissionLockHelper();
    public boolean permissionLock;

    public static PermissionLockHelper getInstance() {
        return INSTANCE;
    }

    public void setPermissionLock(boolean permissionLock) {
        this.permissionLock = permissionLock;
    }
}
