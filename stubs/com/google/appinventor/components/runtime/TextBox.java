// Stand-in for App Inventor's TextBox (no registry serves it): an EditText.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent {
    public TextBox(ComponentContainer c) { super(c, new EditText(c.$form())); view.setSingleLine(true); }
    public void Hint(String h) { view.setHint(h); }
    public void MultiLine(boolean m) { view.setSingleLine(!m); }
}
