// Stand-in for App Inventor's Label (no registry serves it): a TextView.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends TextComponent {
    private boolean bold;
    private int face;

    public Label(ComponentContainer c) { super(c, new TextView(c.$form())); }
    public void FontBold(boolean b) { bold = b; font(); }
    public void FontSize(float s) { view.setTextSize(s); }
    public void FontTypeface(int f) { face = f; font(); }
    public void TextColor(int c) { view.setTextColor(c); }

    public void TextAlignment(int a) {
        view.setGravity(a == 1 ? Gravity.CENTER_HORIZONTAL : a == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    private void font() {
        Typeface t = face == 1 ? Typeface.SANS_SERIF : face == 2 ? Typeface.SERIF : face == 3 ? Typeface.MONOSPACE : Typeface.DEFAULT;
        view.setTypeface(t, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
