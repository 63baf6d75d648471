// Stand-in for App Inventor's YAIL runtime (no registry serves it): primitives the screens call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.*;
import java.lang.reflect.*;
import java.math.BigDecimal;
import java.util.*;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;

    public static final Procedure get$Mnproperty = new Procedure("get-property") {
        public Object apply2(Object component, Object name) { return call(lookup(component), name.toString(), new Object[0], null); }
    };
    public static final Procedure make$Mnyail$Mnlist = new Procedure("make-yail-list") {
        public Object applyN(Object[] args) { return YailList.makeList(args); }
    };
    public static final Procedure open$Mnanother$Mnscreen = new Procedure("open-another-screen") {
        public Object apply1(Object name) { Form.getActiveForm().switchForm(name.toString()); return null; }
    };
    public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new Procedure("open-another-screen-with-start-value") {
        public Object apply2(Object name, Object value) { Form.getActiveForm().switchFormWithStartValue(name.toString(), value); return null; }
    };
    public static final Procedure close$Mnscreen = new Procedure("close-screen") {
        public Object apply0() { Form.finishActivity(); return null; }
    };
    public static final Procedure get$Mnstart$Mnvalue = new Procedure("get-start-value") {
        public Object apply0() { return Form.getActiveForm().getStartValue(); }
    };
    public static final Procedure is$Mnstring$Mnempty$Qu = new Procedure("is-string-empty?") {
        public Object apply1(Object s) { return s == null || s.toString().isEmpty(); }
    };

    /**
     * Does nothing in this stub; in Kawa a compiled module's run evaluates the module's top-level
     * definitions.
     */
    public void run() {}

    public static void initRuntime() { $Stthis$Mnform$St = Form.getActiveForm(); }

    public static void setThisForm() { if (!($Stthis$Mnform$St instanceof Form)) initRuntime(); }
    private static Form form() { setThisForm(); return (Form) $Stthis$Mnform$St; }

    public static Object lookupInCurrentFormEnvironment(Symbol name) { return form().lookupInFormEnvironment(name, Boolean.FALSE); }
    public static void addToCurrentFormEnvironment(Symbol name, Object value) { form().addToFormEnvironment(name, value); }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        try {
            Environment env = (Environment) form().getClass().getField("global$Mnvar$Mnenvironment").get(form());
            return env != null && env.isBound(name) ? env.get(name) : defaultValue;
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        }
    }

    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
        try {
            Object c = Invoke.make.apply2(type, lookup(containerName));
            SlotSet.set$Mnfield$Ex.apply3(form(), name, c);
            form().addToFormEnvironment((Symbol) name, c);
            return initThunk instanceof Procedure p ? p.apply0() : null;
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static Object sanitizeComponentData(Object value) {
        return value instanceof List<?> l && !(value instanceof YailList) ? YailList.makeList(l) : value;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return call(lookup(component), property.toString(), new Object[] {value}, new Object[] {type});
    }

    public static Object callComponentMethod(Object component, Object method, Object argsList, Object typesList) {
        return call(lookup(component), method.toString(), array(argsList), array(typesList));
    }

    public static Object callYailPrimitive(Object procedure, Object argsList, Object typesList, Object blockName) {
        Object[] a = array(argsList), t = array(typesList);
        for (int i = 0; i < a.length; i++) a[i] = coerce(a[i], t[i].toString(), Object.class);
        try {
            return ((Procedure) procedure).applyN(a);
        } catch (Throwable e) {
            throw sneaky(e);
        }
    }

    private static Object lookup(Object name) {
        Object c = form().lookupInFormEnvironment((Symbol) name, Boolean.FALSE);
        if (c == Boolean.FALSE) throw error("No component named " + name);
        return c;
    }

    /**
     * Takes the first public method with a matching name and argument count, coercing each
     * argument by its YAIL type name; App Inventor's runtime hands component calls to Kawa's
     * invoke instead.
     */
    private static Object call(Object target, String name, Object[] args, Object[] types) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            Object[] a = new Object[args.length];
            for (int i = 0; i < a.length; i++) a[i] = coerce(args[i], types[i].toString(), m.getParameterTypes()[i]);
            try {
                return m.invoke(target, a);
            } catch (InvocationTargetException e) {
                throw sneaky(e.getCause());
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw error("Bad arguments to " + name + ": " + Arrays.toString(args));
            }
        }
        throw error("No " + name + "/" + args.length + " in " + target.getClass().getSimpleName());
    }

    private static Object coerce(Object v, String type, Class<?> p) {
        Object r = switch (type) {
            case "number" -> number(v, p);
            case "text" -> v instanceof Double d && d % 1 == 0 ? String.valueOf(d.longValue()) : v == null ? null : v.toString();
            case "boolean" -> v instanceof Boolean ? v : null;
            case "list" -> v instanceof YailList ? v : v instanceof LList l ? YailList.makeList(l.toArray())
                    : v instanceof Collection<?> c ? YailList.makeList(c) : null;
            case "component" -> v instanceof Symbol ? lookup(v) : v;
            default -> v;
        };
        if (r == null && v != null) throw error("Cannot coerce " + v + " to " + type);
        return r;
    }

    private static Object number(Object v, Class<?> p) {
        Number n;
        try {
            n = v instanceof Number x ? x : new BigDecimal(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return null;
        }
        return switch (p.getSimpleName()) {
            case "int", "Integer" -> (int) n.longValue();
            case "long", "Long" -> n.longValue();
            case "float", "Float" -> n.floatValue();
            case "double", "Double" -> n.doubleValue();
            default -> n;
        };
    }

    private static Object[] array(Object list) {
        return list instanceof LList l ? l.toArray() : list instanceof Collection<?> c ? c.toArray() : (Object[]) list;
    }

    private static YailRuntimeError error(String message) { return new YailRuntimeError(message, "Runtime Error"); }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
