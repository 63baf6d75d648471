// Stand-in for App Inventor's YailList (no registry serves it): the blocks' list type.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class YailList extends ArrayList<Object> {
    public static YailList makeList(Object[] items) { return makeList(Arrays.asList(items)); }

    public static YailList makeList(Collection<?> items) {
        YailList l = new YailList();
        l.addAll(items);
        return l;
    }
}
