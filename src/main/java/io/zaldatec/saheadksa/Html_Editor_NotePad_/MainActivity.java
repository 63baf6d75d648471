/*
 * Defines a notes-list screen with three parts. A button opens the CreateNote screen. A list view
 * shows the tags stored under the TinyDB namespace "Notes", and picking an entry opens CreateNote
 * with that item as its start value. Setup runs in two phases: run() records handlers, components,
 * global variables and deferred property setters in cons lists and environments, then $define
 * replays them to create components, bind them as fields and by name, apply properties and call
 * each Initialize. In REPL mode, run() applies properties and adds components through the runtime
 * directly instead of queueing them. Events reach handlers through dispatchEvent and
 * dispatchGenericEvent, which look them up by symbol in the form environment.
 */
package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.*;
import com.google.appinventor.components.runtime.util.*;
import com.google.youngandroid.runtime;

import gnu.expr.*;
import gnu.kawa.functions.*;
import gnu.kawa.reflect.*;
import gnu.lists.*;
import gnu.mapping.*;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.*;
import kawa.standard.Scheme;

public class MainActivity extends Form implements Runnable {
  /**
   * Static pointer to the live screen. run(CallContext) clears it, and $define sets it to this
   * once run() has returned.
   */
  public static MainActivity MainActivity;

  /**
   * Zero-argument procedures used as thunks. The constructor assigns them, so each new instance
   * replaces these static values with ones whose frame points at that instance.
   */
  static ModuleMethod nullValueThunk, mainActivityPropertiesThunk, newButtonInitRepl, newButtonInit,
      listView1InitRepl, listView1Init, tinyDB1InitRepl, tinyDB1Init;

  static final SimpleSymbol symMainActivity = sym("MainActivity"), symGetMessage = sym("getMessage"),
      symNullValue = sym("*the-null-value*"), symNumber = sym("number"), symText = sym("text"), symList = sym("list"),
      symAny = sym("any"), symInitialize = sym("Initialize"), symOtherScreenClosed = sym("OtherScreenClosed"),
      symMainActivityInitialize = sym("MainActivity$Initialize"),
      symMainActivityOtherScreenClosed = sym("MainActivity$OtherScreenClosed"), symNewButton = sym("New_Button"),
      symClick = sym("Click"), symNewButtonClick = sym("New_Button$Click"), symListView1 = sym("ListView1"),
      symAfterPicking = sym("AfterPicking"), symListView1AfterPicking = sym("ListView1$AfterPicking"),
      symTinyDB1 = sym("TinyDB1"), symPrimaryColor = sym("PrimaryColor"), symScreenOrientation = sym("ScreenOrientation"),
      symTitle = sym("Title"), symTextProperty = sym("Text"), symWidth = sym("Width"), symHeight = sym("Height"),
      symNamespace = sym("Namespace"), symElements = sym("Elements"), symGetTags = sym("GetTags"),
      symSelection = sym("Selection");
  static final IntNum primaryColorValue = IntNum.make(new int[] {-33136122, 0}), numFillParent = IntNum.make(-2);
  /**
   * Component type names, passed later as the type argument of Invoke.make in $define to
   * instantiate each component.
   */
  static final FString buttonClass = new FString("com.google.appinventor.components.runtime.Button"),
      listViewClass = new FString("com.google.appinventor.components.runtime.ListView"),
      tinyDBClass = new FString("com.google.appinventor.components.runtime.TinyDB");
  static final String yail = "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/MainActivity.yail";
  /**
   * Argument-type descriptions for callYailPrimitive. The first lists one text argument for
   * opening a screen; the second lists text plus any for opening with a start value, matching the
   * one and two arguments passed.
   */
  static final PairWithPosition openAnotherScreenLocation = PairWithPosition.make(symText, LList.Empty, yail, 53318),
      openWithStartValueLocation = PairWithPosition.make(symText, PairWithPosition.make(symAny, LList.Empty, yail, 73750), yail, 73745);

  public Boolean $Stdebug$Mnform$St;
  public ListView ListView1;
  public Button New_Button;
  public TinyDB TinyDB1;
  /**
   * Pending registrations, each built by cons-ing onto the front, so entries sit newest first.
   * $define reverses all but the event list before replaying them.
   */
  public LList components$Mnto$Mncreate, events$Mnto$Mnregister, form$Mndo$Mnafter$Mncreation, global$Mnvars$Mnto$Mncreate;
  /**
   * Name-to-value bindings. The form environment holds the screen, its components and its event
   * handlers; the global one holds the values of global variables.
   */
  public Environment form$Mnenvironment, global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Procedure objects for this screen. Each carries a selector that MainActivity$frame switches
   * on, so a selector here and its case there must stay in step.
   */
  public final ModuleMethod get$Mnsimple$Mnname, android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment,
      add$Mnto$Mnevents, add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation,
      send$Mnerror, process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler, $define,
      MainActivity$Initialize, MainActivity$OtherScreenClosed, New_Button$Click, ListView1$AfterPicking;

  /**
   * Builds a constant symbol and keeps what readResolve returns in place of the new object.
   */
  static SimpleSymbol sym(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  /**
   * Registers the module, links a fresh frame back to this instance, and creates one ModuleMethod
   * per selector; the ones with a null name are anonymous thunks.
   */
  public MainActivity() {
    ModuleInfo.register(this);
    MainActivity$frame frame = new MainActivity$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form", 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment", 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment", 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment", 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment", 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events", 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components", 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars", 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation", 4097);
    send$Mnerror = new ModuleMethod(frame, 12, "send-error", 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent", 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent", 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler", 8194);
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    $define = new ModuleMethod(frame, 18, "$define", 0);
    mainActivityPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    MainActivity$Initialize = new ModuleMethod(frame, 20, symMainActivityInitialize, 0);
    MainActivity$OtherScreenClosed = new ModuleMethod(frame, 21, symMainActivityOtherScreenClosed, 8194);
    newButtonInitRepl = new ModuleMethod(frame, 22, null, 0);
    newButtonInit = new ModuleMethod(frame, 23, null, 0);
    New_Button$Click = new ModuleMethod(frame, 24, symNewButtonClick, 0);
    listView1InitRepl = new ModuleMethod(frame, 25, null, 0);
    listView1Init = new ModuleMethod(frame, 26, null, 0);
    ListView1$AfterPicking = new ModuleMethod(frame, 27, symListView1AfterPicking, 0);
    tinyDB1InitRepl = new ModuleMethod(frame, 28, null, 0);
    tinyDB1Init = new ModuleMethod(frame, 29, null, 0);
  }

  /**
   * Records the screen's setup without creating any component. It starts fresh environments named
   * MainActivity and MainActivity-global-vars and empties the four pending lists. It then records
   * properties and components and binds event handlers for the screen, New_Button, ListView1 and
   * TinyDB1. Values from REPL-mode property calls are written to the context's consumer.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symMainActivity));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[]{misc.symbol$To$String(symMainActivity), "-global-vars"}).toString());
    // $define reassigns this only after run() returns, so the static pointer is null throughout
    // setup.
    MainActivity.MainActivity = null;
    form$Mnname$Mnsymbol = symMainActivity;
    events$Mnto$Mnregister = components$Mnto$Mncreate = global$Mnvars$Mnto$Mncreate = form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Outside the REPL, the screen's properties are wrapped in a Promise and queued; $define
    // forces it after the components and global variables exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(mainActivityProperties(), $result);
    } else {
      addToFormDoAfterCreation(new Promise(mainActivityPropertiesThunk));
    }
    // The screen handles Initialize and OtherScreenClosed. Both rebuild ListView1, so the list is
    // refreshed on start and whenever another screen closes back to this one.
    addHandler(symMainActivity, symInitialize, symMainActivityInitialize, MainActivity$Initialize);
    addHandler(symMainActivity, symOtherScreenClosed, symMainActivityOtherScreenClosed, MainActivity$OtherScreenClosed);
    New_Button = null;
    // Each component field is nulled before the component is recorded; $define later sets the
    // field by name to the newly made object.
    addComponent(symMainActivity, buttonClass, symNewButton, newButtonInitRepl, newButtonInit, $result);
    addHandler(symNewButton, symClick, symNewButtonClick, New_Button$Click);
    ListView1 = null;
    addComponent(symMainActivity, listViewClass, symListView1, listView1InitRepl, listView1Init, $result);
    addHandler(symListView1, symAfterPicking, symListView1AfterPicking, ListView1$AfterPicking);
    TinyDB1 = null;
    addComponent(symMainActivity, tinyDBClass, symTinyDB1, tinyDB1InitRepl, tinyDB1Init, $result);
    runtime.initRuntime();
  }

  /**
   * Makes a handler reachable under its handler name and arranges delivery of its event. In REPL
   * mode both steps go through the runtime at once. Otherwise the binding goes into this form's
   * environment, and the component/event pair is queued for $define to register with
   * EventDispatcher.
   */
  void addHandler(Symbol componentName, Symbol eventName, Symbol handlerName, ModuleMethod handler) {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(handlerName, handler);
    } else {
      addToFormEnvironment(handlerName, handler);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, componentName.toString(),
          eventName.toString());
    } else {
      addToEvents(componentName, eventName);
    }
  }

  /**
   * In REPL mode, the runtime adds the component at once using the REPL init thunk, and the result
   * is written to $result. Otherwise an entry (container type name init-thunk) is queued, e.g.
   * (MainActivity ...Button New_Button newButtonInit).
   */
  void addComponent(Symbol containerName, FString type, Symbol name, Object initThunkRepl, Object initThunk, Consumer $result) {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(containerName, type, name, initThunkRepl), $result);
    } else {
      addToComponents(containerName, type, name, initThunk);
    }
  }

  /**
   * Body of the *the-null-value* thunk; $define binds that global variable to whatever this
   * returns, which is null.
   */
  static Object nullPromise() {
    return null;
  }

  /**
   * Sets the screen's primary colour, a portrait orientation and the title "My Notes"; only the
   * last setter's result is returned.
   */
  static Object mainActivityProperties() {
    runtime.setAndCoerceProperty$Ex(symMainActivity, symPrimaryColor, primaryColorValue, symNumber);
    runtime.setAndCoerceProperty$Ex(symMainActivity, symScreenOrientation, "portrait", symText);
    return runtime.setAndCoerceProperty$Ex(symMainActivity, symTitle, "My Notes", symText);
  }

  /**
   * Makes this the current form for runtime calls, then fills ListView1 with the tags TinyDB1
   * returns, coerced to a list.
   */
  public Object MainActivity$Initialize() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(symListView1, symElements,
        runtime.callComponentMethod(symTinyDB1, symGetTags, LList.Empty, LList.Empty), symList);
  }

  /**
   * Runs both arguments through sanitizeComponentData, then rebuilds ListView1 from TinyDB1's tags
   * as Initialize does.
   */
  public Object MainActivity$OtherScreenClosed(Object otherScreenName, Object result) {
    runtime.sanitizeComponentData(otherScreenName);
    runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(symListView1, symElements,
        runtime.callComponentMethod(symTinyDB1, symGetTags, LList.Empty, LList.Empty), symList);
  }

  /**
   * Identical to newButtonProperties: sets the caption "New note" and the Width to numFillParent.
   * This one is the REPL init thunk; the other is the one queued for $define.
   */
  static Object newButtonPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(symNewButton, symTextProperty, "New note", symText);
    return runtime.setAndCoerceProperty$Ex(symNewButton, symWidth, numFillParent, symNumber);
  }

  static Object newButtonProperties() {
    runtime.setAndCoerceProperty$Ex(symNewButton, symTextProperty, "New note", symText);
    return runtime.setAndCoerceProperty$Ex(symNewButton, symWidth, numFillParent, symNumber);
  }

  /**
   * Opens the screen named CreateNote with no start value.
   */
  public Object New_Button$Click() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("CreateNote"), openAnotherScreenLocation, "open another screen");
  }

  static Object listView1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(symListView1, symHeight, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symListView1, symWidth, numFillParent, symNumber);
  }

  static Object listView1Properties() {
    runtime.setAndCoerceProperty$Ex(symListView1, symHeight, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symListView1, symWidth, numFillParent, symNumber);
  }

  /**
   * Passes ListView1's current Selection as the start value, so CreateNote receives the picked
   * entry.
   */
  public Object ListView1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("CreateNote", runtime.get$Mnproperty.apply2(symListView1, symSelection)),
        openWithStartValueLocation, "open another screen with start value");
  }

  /**
   * Both TinyDB1 thunks set the namespace to "Notes", the store whose tags Initialize lists.
   */
  static Object tinyDB1PropertiesRepl() {
    return runtime.setAndCoerceProperty$Ex(symTinyDB1, symNamespace, "Notes", symText);
  }

  static Object tinyDB1Properties() {
    return runtime.setAndCoerceProperty$Ex(symTinyDB1, symNamespace, "Notes", symText);
  }

  /**
   * Used by dispatchGenericEvent to build generic handler names; for a Button component this gives
   * "Button".
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value}));
    form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Returns default$Mnval when the environment has not been created yet or the name is unbound.
   * The one-argument form uses Boolean.FALSE, which callers test as meaning no handler.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnval) {
    return (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : default$Mnval;
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value}));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Each entry is a pair (component . event); $define reads its car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Entry layout is (container type name init-thunk); $define reads these fields with car, cadr,
   * caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Entries are (var thunk); $define calls each thunk and stores its result under var.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces these thunks with misc.force in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null message is passed on as null rather than converted to a string.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Gets the message by calling getMessage through Scheme's named-part lookup. It then shows an
   * alert titled with the YailRuntimeError's error type, or "Runtime Error" for other throwables,
   * with the button "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Delivers an event to this screen's handler. If the registered name is no longer bound,
   * delegation for that component and event is dropped and false is returned. Otherwise the
   * handler runs only when the firing component is the very object bound under that name. The
   * result says whether the handler ran without error.
   */
  @Override
  public boolean dispatchEvent(Component $component, String registeredComponentName, String name, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (!isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, name);
      return false;
    }
    return $component == lookupInFormEnvironment(registeredObject)
        && applyHandler($component, name, lookupHandler(registeredComponentName, name), LList.makeList(args, 0));
  }

  /**
   * Looks for a handler bound as any$ClassName$EventName, e.g. any$Button$Click for a Button's
   * Click. It calls that handler with the component, the notAlreadyHandled flag and then the
   * event's own arguments; nothing happens if no such handler is bound.
   */
  @Override
  public void dispatchGenericEvent(Component $component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(
        strings.stringAppend(new Object[]{"any$", getSimpleName($component), "$", eventName}).toString()));
    if (handler != Boolean.FALSE) {
      applyHandler($component, eventName, handler,
          lists.cons($component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
    }
  }

  /**
   * Applies the handler to the argument list and returns true only on normal completion.
   * StopBlocksExecution ends the handler quietly with false. A PermissionException from this
   * screen's own PermissionNeeded event goes to processException; any other one triggers the
   * PermissionDenied event for the component. Every other throwable is logged and shown via
   * processException.
   */
  boolean applyHandler(Component $component, String name, Object handler, Object args) {
    try {
      Scheme.apply.apply2(handler, args);
      return true;
    } catch (StopBlocksExecution stopException) {
    } catch (PermissionException e) {
      e.printStackTrace();
      if ((this == $component) && IsEqual.apply(name, "PermissionNeeded")) processException(e);
      else PermissionDenied($component, name, e.getPermissionNeeded());
    } catch (Throwable ex) {
      androidLogForm(ex.getMessage());
      ex.printStackTrace();
      processException(ex);
    }
    return false;
  }

  /**
   * Converts both names to strings (null stays null), builds the full event name with
   * EventDispatcher.makeFullEventName and looks it up; an unbound name yields Boolean.FALSE.
   */
  public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        component$Mnname == null ? null : component$Mnname.toString(), event$Mnname == null ? null : event$Mnname.toString())));
  }

  /**
   * Builds the screen, and the order of steps matters. run() must fill the pending lists first.
   * The screen must be bound under MainActivity before components are made, because each
   * component's container is looked up by that name. Components must exist before global
   * variables, deferred properties and init thunks use them, and Initialize is called last. A
   * YailRuntimeError during building goes to processException and skips the remaining steps.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is reported but does not stop the build, so whatever was
        // recorded before the failure is still processed.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      MainActivity.MainActivity = this;
      addToFormEnvironment(symMainActivity, this);
      // The event list is walked without reversing, so events are registered in the reverse of the
      // order they were recorded.
      for (Object e = events$Mnto$Mnregister; e != LList.Empty; e = ((Pair) e).getCdr()) {
        Object eventInfo = ((Pair) e).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
      }
      try {
        Object components = lists.reverse(components$Mnto$Mncreate);
        // Added after components are reversed and placed at the front of the global list, so after
        // that list's own reversal it is the last global variable created.
        addToGlobalVars(symNullValue, nullValueThunk);
        for (Object c = components; c != LList.Empty; c = ((Pair) c).getCdr()) {
          Object component$Mninfo = ((Pair) c).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // cadr is the type-name string and car the container symbol; for the three components
          // here, the container is the screen itself.
          Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo),
              lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo)));
          // Sets the public field of the same name, e.g. New_Button. It also binds the object in
          // the form environment under that name, which dispatchEvent's identity check relies on.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        for (Object l = lists.reverse(global$Mnvars$Mnto$Mncreate); l != LList.Empty; l = ((Pair) l).getCdr()) {
          Object var$Mnval = ((Pair) l).getCar();
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval), Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
        }
        // The screen-property Promise deferred by run() outside REPL mode is forced here.
        for (Object t = lists.reverse(form$Mndo$Mnafter$Mncreation); t != LList.Empty; t = ((Pair) t).getCdr()) {
          misc.force(((Pair) t).getCar());
        }
        // An init thunk of Boolean.FALSE means none. Otherwise the thunk applies the component's
        // properties; for example, newButtonInit sets the caption and width.
        for (Object c = components; c != LList.Empty; c = ((Pair) c).getCdr()) {
          Object init$Mnthunk = lists.cadddr.apply1(((Pair) c).getCar());
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        // Reads each component back from its field by name and calls its Initialize.
        for (Object c = components; c != LList.Empty; c = ((Pair) c).getCdr()) {
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) c).getCar())));
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Runnable entry point. It swaps the context's consumer for VoidConsumer, so REPL-mode values
   * written during setup are discarded, then runs setup. Finally it hands the saved consumer and
   * any throwable to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable ex;
    try {
      run($ctx);
      ex = null;
    } catch (Throwable caught) {
      ex = caught;
    }
    ModuleBody.runCleanup($ctx, ex, $result);
  }

  /**
   * Same throw-as-is helper as the frame's, used by processException and $define.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
