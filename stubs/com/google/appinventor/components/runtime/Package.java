// Stand-in for App Inventor's Package (no registry serves it): the installed app's facts.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

public class Package implements Component {
    private final Form form;

    public Package(ComponentContainer c) { form = c.$form(); }
    public HandlesEventDispatching getDispatchDelegate() { return form; }

    public String VersionName() {
        try {
            return form.getPackageManager().getPackageInfo(form.getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new YailRuntimeError(e.getMessage(), "Package");
        }
    }
}
