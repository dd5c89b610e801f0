/*
 * Every method has a default, so an implementer can override only the case it handles; the other
 * result then does nothing.
 */
package com.privevia.assemble.permission;

/**
 * Result of a permission request. Implementers override either onGranted/onDenied or
 * onPermissionGranted/onPermissionDenied; the requester calls the latter, which default to the
 * former.
 */
public interface PermissionListener {
    default void onGranted() {
    }

    default void onDenied() {
    }

    default void onPermissionGranted() {
        onGranted();
    }

    default void onPermissionDenied() {
        onDenied();
    }
}
