// Stand-in for App Inventor's Clock (no registry serves it): a timer raising Timer.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private boolean enabled = true, always = true;
    private final Runnable tick = this::tick;

    public Clock(ComponentContainer c) { form = c.$form(); schedule(); }
    public HandlesEventDispatching getDispatchDelegate() { return form; }
    public void TimerInterval(int ms) { interval = ms; schedule(); }
    public void TimerEnabled(boolean e) { enabled = e; schedule(); }
    public void TimerAlwaysFires(boolean a) { always = a; }

    private void schedule() {
        handler.removeCallbacks(tick);
        if (enabled && !form.isDestroyed()) handler.postDelayed(tick, interval);
    }

    private void tick() {
        schedule();
        if (!form.isDestroyed() && (always || form.isInForeground())) EventDispatcher.dispatchEvent(this, "Timer");
    }
}
