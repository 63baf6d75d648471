// Stand-in for App Inventor's text components (no registry serves it): a TextView component.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

abstract class TextComponent extends AndroidViewComponent {
    final TextView view;

    TextComponent(ComponentContainer c, TextView v) { super(c); view = v; c.$add(this); }
    public View getView() { return view; }
    public void Text(String t) { view.setText(t); }
    public String Text() { return view.getText().toString(); }
}
