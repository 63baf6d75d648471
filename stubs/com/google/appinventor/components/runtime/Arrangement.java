// Stand-in for App Inventor's arrangements (no registry serves it): a LinearLayout of components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

abstract class Arrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;
    private int h = 1, v = 1;

    Arrangement(ComponentContainer c, boolean vertical) {
        super(c);
        layout = new LinearLayout(form);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        c.$add(this);
    }

    public View getView() { return layout; }
    public Form $form() { return form; }
    public void $add(AndroidViewComponent c) { layout.addView(c.getView()); c.layout(); }
    public void AlignHorizontal(int a) { layout.setGravity(Form.gravity(h = a, v)); }
    public void AlignVertical(int a) { layout.setGravity(Form.gravity(h, v = a)); }
    public void BackgroundColor(int c) { layout.setBackgroundColor(c); }
}
