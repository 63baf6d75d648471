/*
 * Routes numbered selectors on ModuleMethod objects to methods of the CreateNote form, following
 * Kawa's two-step calling protocol. Each matchN method checks the selector and the argument types
 * for an N-argument call. On success it stores the arguments, the method and the argument count in
 * the CallContext and returns 0. On a type mismatch it returns a negative code and leaves proc and
 * pc unset. The matching applyN method performs the call: it casts where a typed parameter is
 * needed and wraps each failed cast in a WrongType that names the procedure and the argument
 * position. The only state shared across calls is the $main form reference.
 */
package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class CreateNote$frame extends ModuleBody {
    /**
     * The form instance every instance selector calls into. It must be set before any apply call
     * on those selectors, or they throw NullPointerException; the static selectors in
     * apply0 never read it.
     */
    CreateNote $main;

    /**
     * Selectors 1, 2, 11, 12, 67 and 69 accept any argument. Selectors 4 and 6 require a Symbol
     * and 13 requires a Throwable. For example, selector 6 given a String returns the negative
     * code before anything is written to callContext.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 2:
            case 11:
            case 12:
                break;
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            // apply1 passes this argument to processException without a cast, so on the match path
            // this check is the only place a non-Throwable is turned away.
            case 13:
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                break;
            case 67:
            case 69:
                break;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
        // These fields are written only after every check for the selector has passed; pc records
        // that the call takes one argument.
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.$main.getSimpleName(arg1);
                case 2:
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                case 4: {
                    try {
                        // The Symbol cast is repeated even though match1 checked the type, because
                        // apply1 can be reached without going through match1. A failed cast
                        // becomes a WrongType reporting argument 1.
                        return this.$main.lookupInFormEnvironment((Symbol) arg1);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                }
                case 6: {
                    try {
                        // The primitive boolean result is mapped onto the shared Boolean.TRUE and
                        // Boolean.FALSE objects.
                        return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                }
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg1);
                    return Values.empty;
                case 67:
                    return this.$main.StartappAds1$BannerAdLoaded(arg1);
                case 69:
                    return this.$main.UnityAds1$InterstitialAdLoaded(arg1);
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
            case 4:
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            case 8:
            case 10:
            case 16:
                break;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
        // pc is 2 here, recording the two-argument call for Kawa's later apply step.
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                // Only the first argument is cast; arg2 is handed to the environment method as a
                // plain Object.
                case 3: {
                    try {
                        this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                }
                case 4: {
                    try {
                        return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                }
                case 7: {
                    try {
                        this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                }
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    // Unlike the other two-argument selectors, lookupHandler's result is returned
                    // to the caller instead of Values.empty.
                    return this.$main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Here no type is checked, matching apply4, which hands all four values to
            // addToComponents uncast.
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                break;
            case 15:
                break;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
        if (!(arg1 instanceof Component)) {
            return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
            return -786430;
        }
        callContext.value2 = arg2;
        // Only selector 14 checks the third argument, the event name; 15 takes any flag there
        if (moduleMethod.selector == 14) {
            if (!(arg3 instanceof String)) {
                return -786429;
            }
        }
        callContext.value3 = arg3;
        // The last argument must be an array, because dispatchEvent and dispatchGenericEvent both
        // receive it cast to Object[].
        if (!(arg4 instanceof Object[])) {
            return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                // Each cast sits in its own try block, so the WrongType names the exact argument
                // position that failed. For example, a non-String arg3 is reported as argument 3
                // of dispatchEvent.
                case 14: {
                    try {
                        Component component = (Component) arg1;
                        try {
                            String componentName = (String) arg2;
                            try {
                                String eventName = (String) arg3;
                                try {
                                    return this.$main.dispatchEvent(component, componentName, eventName, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                                } catch (ClassCastException e) {
                                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                                }
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 3, arg3);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 2, arg2);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                }
                case 15: {
                    try {
                        Component component = (Component) arg1;
                        try {
                            String eventName = (String) arg2;
                            try {
                                // This is a reference comparison, so only the Boolean.FALSE object
                                // gives false. Boolean.TRUE, null, or any other value such as a
                                // String gives true. No cast happens at this step.
                                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                                try {
                                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, (Object[]) arg4);
                                    return Values.empty;
                                } catch (ClassCastException e) {
                                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                                }
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                }
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 68:
                break;
            default:
                return super.match0(moduleMethod, callContext);
        }
        // With no arguments, only proc and pc are stored; pc 0 records the empty call.
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                // Selector 17 is static and returns CreateNote.nullPromise's value as-is.
                return CreateNote.nullPromise();
            case 18:
                // Selector 18 is an instance call, so it needs $main to be set even though it sits
                // among the static selectors.
                this.$main.$define();
                return Values.empty;
            case 19:
                // Most components have a consecutive pair of static selectors: the lower number
                // calls the Repl-suffixed method and the next calls the plain one, for example 20
                // and 21 for verticalArrangement1.
                return CreateNote.createNoteProperties();
            case 20:
                return CreateNote.verticalArrangement1PropertiesRepl();
            case 21:
                return CreateNote.verticalArrangement1Properties();
            case 22:
                return CreateNote.horizontalArrangement1PropertiesRepl();
            case 23:
                return CreateNote.horizontalArrangement1Properties();
            case 24:
                // Selectors 24, 25, 32, 39, 64 and 68 are the zero-argument handlers called on
                // $main, and their return values are passed back unchanged.
                return this.$main.CreateNote$Initialize();
            case 25:
                return this.$main.CreateNote$BackPressed();
            case 26:
                return CreateNote.closeButtonPropertiesRepl();
            case 27:
                return CreateNote.closeButtonProperties();
            case 28:
                return CreateNote.label1PropertiesRepl();
            case 29:
                return CreateNote.label1Properties();
            case 30:
                return CreateNote.saveButtonPropertiesRepl();
            case 31:
                return CreateNote.saveButtonProperties();
            case 32:
                return this.$main.Close_Button$Click();
            case 33:
                return CreateNote.verticalArrangement2PropertiesRepl();
            case 34:
                return CreateNote.verticalArrangement2Properties();
            case 35:
                return CreateNote.label2PropertiesRepl();
            case 36:
                return CreateNote.label2Properties();
            case 37:
                return CreateNote.titleTextBoxPropertiesRepl();
            case 38:
                return CreateNote.titleTextBoxProperties();
            case 39:
                return this.$main.Save_Button$Click();
            case 40:
                return CreateNote.label3PropertiesRepl();
            case 41:
                return CreateNote.label3Properties();
            case 42:
                return CreateNote.noteTextBoxPropertiesRepl();
            case 43:
                return CreateNote.noteTextBoxProperties();
            case 44:
                return CreateNote.verticalArrangement3PropertiesRepl();
            case 45:
                return CreateNote.verticalArrangement3Properties();
            case 46:
                return CreateNote.label4PropertiesRepl();
            case 47:
                return CreateNote.label4Properties();
            case 48:
                return CreateNote.label5PropertiesRepl();
            case 49:
                return CreateNote.label5Properties();
            case 50:
                return CreateNote.label6PropertiesRepl();
            case 51:
                return CreateNote.label6Properties();
            case 52:
                return CreateNote.label7PropertiesRepl();
            case 53:
                return CreateNote.label7Properties();
            case 54:
                return CreateNote.label8PropertiesRepl();
            case 55:
                return CreateNote.label8Properties();
            case 56:
                return CreateNote.horizontalArrangement2PropertiesRepl();
            case 57:
                return CreateNote.horizontalArrangement2Properties();
            case 58:
                return CreateNote.tinyDB1PropertiesRepl();
            case 59:
                return CreateNote.tinyDB1Properties();
            case 60:
                return CreateNote.notifier1PropertiesRepl();
            case 61:
                return CreateNote.notifier1Properties();
            case 62:
                return CreateNote.clock2PropertiesRepl();
            case 63:
                return CreateNote.clock2Properties();
            case 64:
                return this.$main.Clock2$Timer();
            case 65:
                return CreateNote.startappAds1PropertiesRepl();
            case 66:
                return CreateNote.startappAds1Properties();
            case 68:
                return this.$main.StartappAds1$AdLoaded();
            default:
                // Any selector not listed falls through to ModuleBody's own apply0.
                return super.apply0(moduleMethod);
        }
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check occurs and the original throwable
        // leaves as its real type. At the call sites T is inferred as RuntimeException, which lets
        // callers write throw rethrow$(...) without declaring checked exceptions. That outer throw
        // is never reached because this method always throws.
        throw (T) thrown;
    }
}
