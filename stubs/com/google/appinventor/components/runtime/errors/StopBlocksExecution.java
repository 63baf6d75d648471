// Stand-in for App Inventor's StopBlocksExecution (no registry serves it): quietly ends a handler.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
