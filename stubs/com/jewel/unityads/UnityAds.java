// Stand-in for the Unity ads extension (an ad service): no network, no ads; answers with events.
package com.jewel.unityads;

import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.*;
import java.util.ArrayList;
import java.util.List;

public class UnityAds implements Component {
    public final List<String> shown = new ArrayList<>();
    private final Form form;

    public UnityAds(ComponentContainer c) { form = c.$form(); }
    public HandlesEventDispatching getDispatchDelegate() { return form; }
    public void Initialize(String gameId, boolean testMode) { post("InitializationComplete", "COMPLETED"); }
    public void LoadInterstitial(String placementId) { post("InterstitialAdLoaded", placementId); }
    public void ShowInterstitial(String placementId) { shown.add(placementId); }

    private void post(String event, Object... args) {
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, event, args));
    }
}
