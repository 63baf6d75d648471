// Stand-in for App Inventor's VerticalArrangement (no registry serves it): children top to bottom.
package com.google.appinventor.components.runtime;

public class VerticalArrangement extends Arrangement {
    public VerticalArrangement(ComponentContainer c) { super(c, true); }
}
