// Stand-in for the StartApp ads extension (an ad service): no network, no ads; answers with events.
package com.jewel.startappads;

import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.*;
import java.util.ArrayList;
import java.util.List;

public class StartappAds implements Component {
    public final List<String> shown = new ArrayList<>();
    private final Form form;
    private boolean returnAds, splashAds, testMode, userConsent;

    public StartappAds(ComponentContainer c) { form = c.$form(); }
    public HandlesEventDispatching getDispatchDelegate() { return form; }
    public void ReturnAds(boolean b) { returnAds = b; }
    public void SplashAds(boolean b) { splashAds = b; }
    public void TestMode(boolean b) { testMode = b; }
    public void UserConsent(boolean b) { userConsent = b; }
    public void Initialize(String appId) { post("InitializeSuccess"); }
    public void LoadBanner(AndroidViewComponent holder) { post("BannerAdLoaded", holder); }
    public void LoadInterstitial() { post("AdLoaded"); }
    public void ShowInterstitial() { shown.add("interstitial"); }

    private void post(String event, Object... args) {
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, event, args));
    }
}
