// Stand-in for App Inventor's HorizontalArrangement (no registry serves it): children side by side.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends Arrangement {
    public HorizontalArrangement(ComponentContainer c) { super(c, false); }
}
