// Stand-in for App Inventor's Form (no registry serves it): a screen as an Activity.
package com.google.appinventor.components.runtime;

import android.app.*;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.*;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form active;
    private String appId, appName, icon, versionName, packageName, receiveSharedText, openScreenAnimation, closeScreenAnimation;
    private boolean showNavBar, showOptionsMenu, highQuality;
    private int versionCode, alignH = 1, alignV = 1;
    private LinearLayout root;
    private boolean foreground;
    private String opened;

    public abstract void $define();
    public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);
    public abstract void addToFormEnvironment(Symbol name, Object value);
    public static Form getActiveForm() { return active; }
    public HandlesEventDispatching getDispatchDelegate() { return this; }
    public Form $form() { return this; }
    public void $add(AndroidViewComponent c) { root.addView(c.getView()); c.layout(); }
    public boolean isInForeground() { return foreground; }

    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        runtime.$Stthis$Mnform$St = active = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override protected void onResume() {
        super.onResume();
        runtime.$Stthis$Mnform$St = active = this;
        foreground = true;
    }

    @Override protected void onPause() {
        super.onPause();
        foreground = false;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventDispatcher.removeDispatchDelegate(this);
        if (active == this) active = null;
        if (runtime.$Stthis$Mnform$St == this) runtime.$Stthis$Mnform$St = null;
    }

    @Override public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) super.onBackPressed();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String r = data == null ? null : data.getStringExtra("result");
        if (requestCode == 1 && opened != null) EventDispatcher.dispatchEvent(this, "OtherScreenClosed", opened, r == null ? "" : r);
    }

    public void callInitialize(Object component) {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
        } catch (ReflectiveOperationException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e);
        }
    }

    public void PermissionDenied(Component component, String functionName, String permission) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission);
    }

    public void switchForm(String name) { switchFormWithStartValue(name, null); }

    public void switchFormWithStartValue(String name, Object startValue) {
        Intent i;
        try {
            i = new Intent(this, Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Form.class));
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new YailRuntimeError("No screen " + name, "Switch Screen");
        }
        // The start value travels as String.valueOf text, and getStartValue returns that text, so
        // a list or number comes back as a string; App Inventor's Form encodes the value as JSON
        // and decodes it on the screen that is opened.
        if (startValue != null) i.putExtra("startValue", String.valueOf(startValue));
        opened = name;
        startActivityForResult(i, 1);
    }

    public static void finishActivity() {
        if (active == null) return;
        active.setResult(RESULT_OK, new Intent().putExtra("result", ""));
        active.finish();
    }

    public String getStartValue() {
        String s = getIntent().getStringExtra("startValue");
        return s == null ? "" : s;
    }

    static int gravity(int h, int v) {
        return (h == 2 ? Gravity.RIGHT : h == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT)
                | (v == 2 ? Gravity.CENTER_VERTICAL : v == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void AlignHorizontal(int a) { root.setGravity(gravity(alignH = a, alignV)); }
    public void AlignVertical(int a) { root.setGravity(gravity(alignH, alignV = a)); }
    public void Title(String t) { setTitle(t); }
    public void PrimaryColorDark(int c) { getWindow().setStatusBarColor(c); }
    public void KeepScreenOn(boolean on) { flag(LayoutParams.FLAG_KEEP_SCREEN_ON, on); }
    public void ShowStatusBar(boolean show) { flag(LayoutParams.FLAG_FULLSCREEN, !show); }

    public void TitleVisible(boolean v) {
        if (getActionBar() == null) return;
        if (v) getActionBar().show();
        else getActionBar().hide();
    }

    public void PrimaryColor(int c) {
        if (getActionBar() != null) getActionBar().setBackgroundDrawable(new ColorDrawable(c));
    }

    /**
     * Only portrait and landscape are told apart here, and every other value, sensor and user
     * among them, becomes unspecified; App Inventor's Form maps those other orientation names too.
     */
    public void ScreenOrientation(String o) {
        setRequestedOrientation("portrait".equals(o) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(o) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    private void flag(int f, boolean on) {
        if (on) getWindow().addFlags(f);
        else getWindow().clearFlags(f);
    }

    public void AppId(String v) { appId = v; }
    public void AppName(String v) { appName = v; }
    public void Icon(String v) { icon = v; }
    public void VersionCode(int v) { versionCode = v; }
    public void VersionName(String v) { versionName = v; }
    public void PackageName(String v) { packageName = v; }
    public void ReceiveSharedText(String v) { receiveSharedText = v; }
    public void ShowNavBar(boolean v) { showNavBar = v; }
    public void ShowOptionsMenu(boolean v) { showOptionsMenu = v; }
    public void HighQuality(boolean v) { highQuality = v; }
    /**
     * Both screen animations are only stored here and are never played when screens switch; App
     * Inventor's Form applies them as screens open and close.
     */
    public void OpenScreenAnimation(String v) { openScreenAnimation = v; }
    public void CloseScreenAnimation(String v) { closeScreenAnimation = v; }
}
