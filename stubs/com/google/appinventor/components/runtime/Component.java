// Stand-in for App Inventor's Component (no registry serves it): raises events via its form.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
