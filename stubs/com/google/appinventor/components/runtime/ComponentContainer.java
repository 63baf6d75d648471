// Stand-in for App Inventor's ComponentContainer (no registry serves it): where components are made.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    Form $form();
    void $add(AndroidViewComponent c);
}
