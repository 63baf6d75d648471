// Stand-in for App Inventor's EventDispatcher (no registry serves it): routes events to forms.
package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;
import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    private record Reg(HandlesEventDispatching d, String c, String e) {}
    private static final List<Reg> regs = new ArrayList<>();

    public static void registerEventForDelegation(HandlesEventDispatching d, String c, String e) {
        Reg r = new Reg(d, c, e);
        if (!regs.contains(r)) regs.add(r);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching d, String c, String e) {
        regs.remove(new Reg(d, c, e));
    }

    public static void removeDispatchDelegate(HandlesEventDispatching d) { regs.removeIf(r -> r.d == d); }
    public static String makeFullEventName(String c, String e) { return c + "$" + e; }

    public static boolean dispatchEvent(Component c, String eventName, Object... args) {
        boolean handled = false;
        for (Reg r : new ArrayList<>(regs)) {
            // Tries every delegate registered for this event name, not just the raising
            // component's own delegate as App Inventor's dispatcher does.
            if (eventName.equals(r.e) && regs.contains(r)) handled |= current(r.d).dispatchEvent(c, r.c, eventName, args);
        }
        HandlesEventDispatching g = c.getDispatchDelegate();
        if (g != null) current(g).dispatchGenericEvent(c, eventName, !handled, args);
        return handled;
    }

    private static HandlesEventDispatching current(HandlesEventDispatching d) {
        if (d instanceof Form) runtime.$Stthis$Mnform$St = d;
        return d;
    }
}
