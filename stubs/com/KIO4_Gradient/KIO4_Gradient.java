// Stand-in for the KIO4_Gradient extension (no registry serves it): a gradient background.
package com.KIO4_Gradient;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import com.google.appinventor.components.runtime.*;
import com.google.appinventor.components.runtime.util.YailList;

public class KIO4_Gradient implements Component {
    private final Form form;

    public KIO4_Gradient(ComponentContainer c) { form = c.$form(); }
    public HandlesEventDispatching getDispatchDelegate() { return form; }

    public void Gradient(AndroidViewComponent c, YailList colours, int orientation) {
        int[] cs = new int[colours.size()];
        for (int i = 0; i < cs.length; i++) cs[i] = (int) ((Number) colours.get(i)).longValue();
        c.getView().setBackground(new GradientDrawable(orientation == 1 ? Orientation.LEFT_RIGHT : Orientation.TOP_BOTTOM, cs));
    }
}
