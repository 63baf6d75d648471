// Stand-in for App Inventor's RetValManager (no registry serves it): logs errors.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
    public static void sendError(String error) { android.util.Log.e("RetValManager", String.valueOf(error)); }
}
