// Stand-in for App Inventor's TinyDB (no registry serves it): strings in SharedPreferences.
package com.google.appinventor.components.runtime;

import android.content.SharedPreferences;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.TreeSet;

public class TinyDB implements Component {
    private final Form form;
    private SharedPreferences prefs;

    public TinyDB(ComponentContainer c) { form = c.$form(); Namespace("TinyDB1"); }
    public HandlesEventDispatching getDispatchDelegate() { return form; }
    public void Namespace(String n) { prefs = form.getSharedPreferences(n, Form.MODE_PRIVATE); }
    /**
     * Stores plain text that reads back as a string; App Inventor's TinyDB stores JSON and decodes
     * it.
     */
    public void StoreValue(String tag, Object value) { prefs.edit().putString(tag, String.valueOf(value)).commit(); }
    public YailList GetTags() { return YailList.makeList(new TreeSet<>(prefs.getAll().keySet())); }

    public Object GetValue(String tag, Object ifMissing) {
        return prefs.contains(tag) ? prefs.getString(tag, "") : ifMissing;
    }
}
