// Stand-in for App Inventor's AndroidViewComponent (no registry serves it): a component with a view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

public abstract class AndroidViewComponent implements Component {
    final Form form;
    private int width = -1, height = -1;

    protected AndroidViewComponent(ComponentContainer container) { form = container.$form(); }
    public abstract View getView();
    public HandlesEventDispatching getDispatchDelegate() { return form; }
    public void Width(int w) { width = w; layout(); }
    public void Height(int h) { height = h; layout(); }
    public void Visible(boolean v) { getView().setVisibility(v ? View.VISIBLE : View.GONE); }
    public boolean Visible() { return getView().getVisibility() == View.VISIBLE; }

    void layout() {
        boolean horiz = getView().getParent() instanceof LinearLayout l && l.getOrientation() == LinearLayout.HORIZONTAL;
        LayoutParams p = new LayoutParams(size(width, horiz), size(height, !horiz));
        if ((horiz ? width : height) == -2) p.weight = 1;
        getView().setLayoutParams(p);
    }

    /**
     * Only -1 and -2 are mapped here. App Inventor reads -1000 and below as percentages, which
     * this stub passes on unchanged.
     */
    private static int size(int n, boolean along) {
        return n == -2 ? (along ? 0 : LayoutParams.MATCH_PARENT) : n == -1 ? LayoutParams.WRAP_CONTENT : n;
    }
}
