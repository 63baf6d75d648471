// Stand-in for App Inventor's Button (no registry serves it): a Button raising Click.
package com.google.appinventor.components.runtime;

public class Button extends TextComponent {
    public Button(ComponentContainer c) {
        super(c, new android.widget.Button(c.$form()));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
