// Stand-in for App Inventor's Notifier (no registry serves it): alerts as toasts.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier implements Component {
    private final Form form;
    private int length;

    public Notifier(ComponentContainer c) { form = c.$form(); }
    public HandlesEventDispatching getDispatchDelegate() { return form; }
    public void NotifierLength(int l) { length = l; }

    public void ShowAlert(String notice) {
        Toast.makeText(form, notice, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
