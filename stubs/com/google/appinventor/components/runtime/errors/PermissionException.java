// Stand-in for App Inventor's PermissionException (no registry serves it): a missing permission.
package com.google.appinventor.components.runtime.errors;

public class PermissionException extends RuntimeException {
    private final String permission;

    public PermissionException(String p) { super("Permission needed: " + p); permission = p; }
    public String getPermissionNeeded() { return permission; }
}
