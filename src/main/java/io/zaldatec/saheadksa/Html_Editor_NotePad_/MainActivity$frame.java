/*
 * Routes calls on the screen's procedure objects to the matching MainActivity methods, keyed by
 * the integer selector each ModuleMethod received in the MainActivity constructor. For each
 * argument count, a matchN method checks the argument types. On success it stores the arguments,
 * the procedure and the count in the CallContext and returns 0; applyN then performs the call by
 * selector. Selectors not handled here fall through to the ModuleBody superclass. Failed casts
 * become WrongType errors naming the procedure and argument position, and other throwables pass
 * through rethrow$ unchanged.
 */
package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class MainActivity$frame extends ModuleBody {
  /**
   * Back-reference to the owning screen. The MainActivity constructor sets it right after creating
   * the frame, and every instance-method case of the apply methods dereferences it.
   */
  MainActivity $main;

  /**
   * One-argument type check. Selectors 1, 2, 11 and 12 accept any object, while 4 and 6 need a
   * Symbol and 13 a Throwable, because the applied methods cast to those types. A rejected first
   * argument returns -786431; match2 and match4 use the same code for argument 1 and one higher
   * for each later position.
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
      case 13:
        if (!(arg1 instanceof Throwable)) {
          return -786431;
        }
        break;
      default:
        return super.match1(moduleMethod, arg1, callContext);
    }
    // Storing the argument, the procedure and a count of 1 in pc leaves the context holding
    // everything a later one-argument apply needs.
    callContext.value1 = arg1;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  /**
   * Calls the method for the selector. Selector 6 turns the Java boolean into Boolean.TRUE or
   * Boolean.FALSE, and void methods yield Values.empty, so every case returns an object. Selector
   * 4 here is the one-argument form of lookup-in-form-environment, which defaults to
   * Boolean.FALSE; apply2 handles the two-argument form.
   */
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
          // The cast sits inside its own try, so a non-Symbol is reported as a WrongType for this
          // procedure at argument position 1.
          try {
            return this.$main.lookupInFormEnvironment((Symbol) arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
        }
        case 6: {
          try {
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
        default:
          return super.apply1(moduleMethod, arg1);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Two-argument check. Selectors 3, 4 and 7 require a Symbol first argument, since it is the key
   * into the form or global environment; selectors 8, 10, 16 and 21 accept any pair.
   */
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
      case 21:
        break;
      default:
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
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
          return this.$main.lookupHandler(arg1, arg2);
        case 21:
          return this.$main.MainActivity$OtherScreenClosed(arg1, arg2);
        default:
          return super.apply2(moduleMethod, arg1, arg2);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Four-argument check. Selector 9 (add-to-components) stores its arguments without any test,
   * while 14 and 15 share the checks that follow the switch.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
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
    // Checks run in argument order, and each value is stored only after its test passes, so the
    // first failing position decides the code; for example, a String in place of the Component
    // returns -786431.
    if (!(arg1 instanceof Component)) {
      return -786431;
    }
    callContext.value1 = arg1;
    if (!(arg2 instanceof String)) {
      return -786430;
    }
    callContext.value2 = arg2;
    // Only dispatchEvent (14) requires a String third argument. dispatchGenericEvent (15) accepts
    // any value there and converts it to a boolean in apply4.
    if (moduleMethod.selector == 14) {
      if (!(arg3 instanceof String)) {
        return -786429;
      }
    }
    callContext.value3 = arg3;
    // Event arguments must arrive as a Java Object[], which both dispatch methods take without
    // conversion.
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
        // Nested try blocks give each cast its own catch, so a WrongType names the exact argument
        // position, 1 to 4, that failed.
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
                // Scheme truth: any value other than Boolean.FALSE, including null or
                // Values.empty, counts as true, so only #f yields false.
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

  /**
   * Zero-argument procedures: the property setters, init thunks, parameterless event handlers,
   * $define and the null-value thunk. They need no type checks, so matching only records the
   * procedure.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 17:
      case 18:
      case 19:
      case 20:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
        break;
      default:
        return super.match0(moduleMethod, callContext);
    }
    callContext.proc = moduleMethod;
    callContext.pc = 0;
    return 0;
  }

  /**
   * Selectors 17, 19, 22, 23, 25, 26, 28 and 29 call static MainActivity methods; 18, 20, 24 and
   * 27 go through $main. apply0 declares Throwable, so unlike the other apply methods it does not
   * wrap its calls in rethrow$.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17:
        // $define binds this thunk's result to *the-null-value* in the global variable
        // environment, so that variable holds null.
        return MainActivity.nullPromise();
      case 18:
        this.$main.$define();
        return Values.empty;
      case 19:
        return MainActivity.mainActivityProperties();
      case 20:
        return this.$main.MainActivity$Initialize();
      case 22:
        return MainActivity.newButtonPropertiesRepl();
      case 23:
        return MainActivity.newButtonProperties();
      case 24:
        return this.$main.New_Button$Click();
      case 25:
        return MainActivity.listView1PropertiesRepl();
      case 26:
        return MainActivity.listView1Properties();
      case 27:
        return this.$main.ListView1$AfterPicking();
      case 28:
        return MainActivity.tinyDB1PropertiesRepl();
      case 29:
        return MainActivity.tinyDB1Properties();
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * The cast to the type parameter is erased, so any Throwable, checked or not, is thrown as it is
   * without a throws clause on the callers.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
