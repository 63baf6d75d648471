/*
 * Builds the note-editing screen, where the user types a title and an HTML body and saves the body
 * in TinyDB1 under the title as key. The screen can also be opened with a start value, which it
 * loads back as title and body, and it drives two ad components through load-then-show handlers.
 * run() binds each handler in form$Mnenvironment and queues the component specs, event pairs and
 * property thunks in four prepend-built lists. $define must come after run(): it reverses those
 * lists, creates each component inside its container, applies the property thunks and calls
 * Initialize on each. Afterwards dispatchEvent and dispatchGenericEvent route runtime events to
 * the handler ModuleMethods, which they look up by symbol in form$Mnenvironment.
 */
package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import com.google.appinventor.components.runtime.*;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.jewel.startappads.StartappAds;
import com.jewel.unityads.UnityAds;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Screen class. It is also the Runnable whose run() fills the queues that $define later drains.
 */
public class CreateNote extends Form implements Runnable {
  /**
   * Holds the live screen. run() clears it to null and $define sets it to this once run() returns,
   * so during run() it is always null.
   */
  public static CreateNote CreateNote;

  /**
   * Parameterless thunks that the constructor assigns. Because they are static, each new instance
   * overwrites them. Each component has a pair: the Repl thunk reaches
   * runtime.addComponentWithinRepl, and the other is queued by addToComponents and applied in
   * $define.
   */
  static ModuleMethod nullValueThunk, createNotePropertiesThunk, verticalArrangement1InitRepl,
      verticalArrangement1Init, horizontalArrangement1InitRepl, horizontalArrangement1Init, closeButtonInitRepl,
      closeButtonInit, label1InitRepl, label1Init, saveButtonInitRepl, saveButtonInit, verticalArrangement2InitRepl,
      verticalArrangement2Init, label2InitRepl, label2Init, titleTextBoxInitRepl, titleTextBoxInit, label3InitRepl,
      label3Init, noteTextBoxInitRepl, noteTextBoxInit, verticalArrangement3InitRepl, verticalArrangement3Init,
      label4InitRepl, label4Init, label5InitRepl, label5Init, label6InitRepl, label6Init, label7InitRepl, label7Init,
      label8InitRepl, label8Init, horizontalArrangement2InitRepl, horizontalArrangement2Init, tinyDB1InitRepl,
      tinyDB1Init, notifier1InitRepl, notifier1Init, clock2InitRepl, clock2Init, startappAds1InitRepl,
      startappAds1Init;

  /**
   * Interned symbols used as component names, property names and handler keys. A handler symbol
   * such as CreateNote$Initialize is found by dispatchEvent only if it equals the name that
   * lookupHandler builds with EventDispatcher.makeFullEventName.
   */
  static final SimpleSymbol symNumber = SimpleSymbol.valueOf("number"),
      symText = SimpleSymbol.valueOf("text"),
      symBoolean = SimpleSymbol.valueOf("boolean"),
      symTextProperty = SimpleSymbol.valueOf("Text"),
      symWidth = SimpleSymbol.valueOf("Width"),
      symHeight = SimpleSymbol.valueOf("Height"),
      symAlignVertical = SimpleSymbol.valueOf("AlignVertical"),
      symBackgroundColor = SimpleSymbol.valueOf("BackgroundColor"),
      symFontBold = SimpleSymbol.valueOf("FontBold"),
      symTextAlignment = SimpleSymbol.valueOf("TextAlignment"),
      symTextColor = SimpleSymbol.valueOf("TextColor"),
      symHint = SimpleSymbol.valueOf("Hint"),
      symMultiLine = SimpleSymbol.valueOf("MultiLine"),
      symAlignHorizontal = SimpleSymbol.valueOf("AlignHorizontal"),
      symVisible = SimpleSymbol.valueOf("Visible"),
      symNamespace = SimpleSymbol.valueOf("Namespace"),
      symNotifierLength = SimpleSymbol.valueOf("NotifierLength"),
      symTimerAlwaysFires = SimpleSymbol.valueOf("TimerAlwaysFires"),
      symTimerInterval = SimpleSymbol.valueOf("TimerInterval"),
      symReturnAds = SimpleSymbol.valueOf("ReturnAds"),
      symSplashAds = SimpleSymbol.valueOf("SplashAds"),
      symTestMode = SimpleSymbol.valueOf("TestMode"),
      symUserConsent = SimpleSymbol.valueOf("UserConsent"),
      symVerticalArrangement1 = SimpleSymbol.valueOf("Vertical_Arrangement1"),
      symCreateNote = SimpleSymbol.valueOf("CreateNote"),
      symHorizontalArrangement1 = SimpleSymbol.valueOf("Horizontal_Arrangement1"),
      symCloseButton = SimpleSymbol.valueOf("Close_Button"),
      symLabel1 = SimpleSymbol.valueOf("Label1"),
      symSaveButton = SimpleSymbol.valueOf("Save_Button"),
      symVerticalArrangement2 = SimpleSymbol.valueOf("Vertical_Arrangement2"),
      symLabel2 = SimpleSymbol.valueOf("Label2"),
      symTitleTextBox = SimpleSymbol.valueOf("Title_TextBox"),
      symLabel3 = SimpleSymbol.valueOf("Label3"),
      symNoteTextBox = SimpleSymbol.valueOf("Note_TextBox"),
      symVerticalArrangement3 = SimpleSymbol.valueOf("Vertical_Arrangement3"),
      symLabel4 = SimpleSymbol.valueOf("Label4"),
      symLabel5 = SimpleSymbol.valueOf("Label5"),
      symLabel6 = SimpleSymbol.valueOf("Label6"),
      symLabel7 = SimpleSymbol.valueOf("Label7"),
      symLabel8 = SimpleSymbol.valueOf("Label8"),
      symHorizontalArrangement2 = SimpleSymbol.valueOf("Horizontal_Arrangement2"),
      symTinyDB1 = SimpleSymbol.valueOf("TinyDB1"),
      symNotifier1 = SimpleSymbol.valueOf("Notifier1"),
      symClock2 = SimpleSymbol.valueOf("Clock2"),
      symStartappAds1 = SimpleSymbol.valueOf("StartappAds1"),
      symUnityAds1 = SimpleSymbol.valueOf("UnityAds1"),
      symInitialize = SimpleSymbol.valueOf("Initialize"),
      symCreateNoteInitialize = SimpleSymbol.valueOf("CreateNote$Initialize"),
      symBackPressed = SimpleSymbol.valueOf("BackPressed"),
      symCreateNoteBackPressed = SimpleSymbol.valueOf("CreateNote$BackPressed"),
      symClick = SimpleSymbol.valueOf("Click"),
      symCloseButtonClick = SimpleSymbol.valueOf("Close_Button$Click"),
      symSaveButtonClick = SimpleSymbol.valueOf("Save_Button$Click"),
      symTimer = SimpleSymbol.valueOf("Timer"),
      symClock2Timer = SimpleSymbol.valueOf("Clock2$Timer"),
      symBannerAdLoaded = SimpleSymbol.valueOf("BannerAdLoaded"),
      symStartappAds1BannerAdLoaded = SimpleSymbol.valueOf("StartappAds1$BannerAdLoaded"),
      symAdLoaded = SimpleSymbol.valueOf("AdLoaded"),
      symStartappAds1AdLoaded = SimpleSymbol.valueOf("StartappAds1$AdLoaded"),
      symInterstitialAdLoaded = SimpleSymbol.valueOf("InterstitialAdLoaded"),
      symUnityAds1InterstitialAdLoaded = SimpleSymbol.valueOf("UnityAds1$InterstitialAdLoaded"),
      symAny = SimpleSymbol.valueOf("any"),
      symComponent = SimpleSymbol.valueOf("component"),
      symNullValue = SimpleSymbol.valueOf("*the-null-value*"),
      symGetMessage = SimpleSymbol.valueOf("getMessage"),
      symPrimaryColor = SimpleSymbol.valueOf("PrimaryColor"),
      symPrimaryColorDark = SimpleSymbol.valueOf("PrimaryColorDark"),
      symScreenOrientation = SimpleSymbol.valueOf("ScreenOrientation"),
      symTitle = SimpleSymbol.valueOf("Title"),
      symTitleVisible = SimpleSymbol.valueOf("TitleVisible"),
      symGetValue = SimpleSymbol.valueOf("GetValue"),
      symStoreValue = SimpleSymbol.valueOf("StoreValue"),
      symShowAlert = SimpleSymbol.valueOf("ShowAlert"),
      symLoadBanner = SimpleSymbol.valueOf("LoadBanner"),
      symLoadInterstitial = SimpleSymbol.valueOf("LoadInterstitial"),
      symShowInterstitial = SimpleSymbol.valueOf("ShowInterstitial"),
      symTimerEnabled = SimpleSymbol.valueOf("TimerEnabled");
  /**
   * Numeric property values. numOne serves as both Label1's TextAlignment and Notifier1's
   * NotifierLength, and numTimerInterval is Clock2's TimerInterval.
   */
  static final IntNum numAlignHorizontal = IntNum.make(3),
      numAlignVertical = IntNum.make(2),
      numFillParent = IntNum.make(-2),
      numOne = IntNum.make(1),
      numTimerInterval = IntNum.make(60000),
      primaryColorValue = IntNum.make(new int[] {-33136122, 0}),
      primaryColorDarkValue = IntNum.make(new int[] {-33460385, 0}),
      whiteColor = IntNum.make(new int[] {-1, 0}),
      lightGreyColor = IntNum.make(new int[] {-3355444, 0});
  /**
   * Fully qualified component classes. $define passes each one with the container object to
   * Invoke.make, so each named class must accept a container argument at construction.
   */
  static final FString verticalArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement"),
      horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement"),
      buttonClass = new FString("com.google.appinventor.components.runtime.Button"),
      labelClass = new FString("com.google.appinventor.components.runtime.Label"),
      textBoxClass = new FString("com.google.appinventor.components.runtime.TextBox"),
      tinyDBClass = new FString("com.google.appinventor.components.runtime.TinyDB"),
      notifierClass = new FString("com.google.appinventor.components.runtime.Notifier"),
      clockClass = new FString("com.google.appinventor.components.runtime.Clock"),
      startappAdsClass = new FString("com.jewel.startappads.StartappAds"),
      unityAdsClass = new FString("com.jewel.unityads.UnityAds");
  /**
   * Used only as the source name inside the PairWithPosition type lists below.
   */
  static final String yail = "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/CreateNote.yail";
  /**
   * Argument-type lists for callYailPrimitive and callComponentMethod, one entry per argument.
   * Single-text calls such as ShowAlert take textTypeLocation, two-argument calls such as
   * StoreValue and GetValue take textAnyTypeLocation, and LoadBanner with one component takes
   * componentTypeLocation.
   */
  static final PairWithPosition textTypeLocation = PairWithPosition.make(symText, LList.Empty, yail, 73753),
      textAnyTypeLocation = PairWithPosition.make(symText, PairWithPosition.make(symAny, LList.Empty, yail, 73758), yail, 73753),
      componentTypeLocation = PairWithPosition.make(symComponent, LList.Empty, yail, 65624);

  /**
   * Set to FALSE in run() and not read anywhere in this class.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. $define writes each one by name with SlotSet, so a field name must match its
   * component symbol exactly, e.g. Close_Button for symCloseButton.
   */
  public Button Close_Button, Save_Button;
  public Clock Clock2;
  public HorizontalArrangement Horizontal_Arrangement1, Horizontal_Arrangement2;
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8;
  public Notifier Notifier1;
  public StartappAds StartappAds1;
  public TextBox Title_TextBox, Note_TextBox;
  public TinyDB TinyDB1;
  public UnityAds UnityAds1;
  public VerticalArrangement Vertical_Arrangement1, Vertical_Arrangement2, Vertical_Arrangement3;
  /**
   * Queues filled during run(), each built by prepending. So they hold entries newest first until
   * $define reverses the three it consumes in order.
   */
  public LList components$Mnto$Mncreate, events$Mnto$Mnregister, form$Mndo$Mnafter$Mncreation, global$Mnvars$Mnto$Mncreate;
  /**
   * Name-to-object tables. form$Mnenvironment maps component, form and handler symbols, while
   * global$Mnvar$Mnenvironment receives the values of the queued global variables.
   */
  public Environment form$Mnenvironment, global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Per-instance ModuleMethods created in the constructor. The ones named Component$Event are the
   * event handlers that run() binds through addHandler.
   */
  public final ModuleMethod get$Mnsimple$Mnname, android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment,
      add$Mnto$Mnevents, add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation,
      send$Mnerror, process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler, $define,
      CreateNote$Initialize, CreateNote$BackPressed, Close_Button$Click, Save_Button$Click, Clock2$Timer,
      StartappAds1$BannerAdLoaded, StartappAds1$AdLoaded, UnityAds1$InterstitialAdLoaded;

  /**
   * Runs through the whole layout in one fixed order. With runtime.$Stthis$Mnis$Mnthe$Mnrepl$St
   * set, each step takes effect at once and writes its result to $result. Otherwise each step is
   * only queued for $define.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environment names come from the form symbol: "CreateNote" and "CreateNote-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(symCreateNote));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[]{misc.symbol$To$String(symCreateNote), "-global-vars"}).toString());
    CreateNote = null;
    this.form$Mnname$Mnsymbol = symCreateNote;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // With the flag set, the screen properties apply immediately. Otherwise they are wrapped in a
    // Promise and forced in $define after components and global variables exist, but before
    // per-component init thunks.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(createNoteProperties(), $result);
    } else {
      addToFormDoAfterCreation(new Promise(createNotePropertiesThunk));
    }
    // Both screen-level handlers are bound before any component is added. Binding only needs the
    // environment, which exists by now.
    addHandler(symCreateNote, symInitialize, symCreateNoteInitialize, CreateNote$Initialize);
    addHandler(symCreateNote, symBackPressed, symCreateNoteBackPressed, CreateNote$BackPressed);
    // Order matters. $define creates components in this order and looks up each container by
    // symbol, so a container must be added before its children. Vertical_Arrangement1 is added
    // first because its container, CreateNote, is bound at the start of $define.
    addComponent(symCreateNote, verticalArrangementClass, symVerticalArrangement1, verticalArrangement1InitRepl, verticalArrangement1Init, $result);
    addComponent(symVerticalArrangement1, horizontalArrangementClass, symHorizontalArrangement1, horizontalArrangement1InitRepl, horizontalArrangement1Init, $result);
    addComponent(symHorizontalArrangement1, buttonClass, symCloseButton, closeButtonInitRepl, closeButtonInit, $result);
    addComponent(symHorizontalArrangement1, labelClass, symLabel1, label1InitRepl, label1Init, $result);
    addComponent(symHorizontalArrangement1, buttonClass, symSaveButton, saveButtonInitRepl, saveButtonInit, $result);
    addHandler(symCloseButton, symClick, symCloseButtonClick, Close_Button$Click);
    addComponent(symVerticalArrangement1, verticalArrangementClass, symVerticalArrangement2, verticalArrangement2InitRepl, verticalArrangement2Init, $result);
    addComponent(symVerticalArrangement2, labelClass, symLabel2, label2InitRepl, label2Init, $result);
    addComponent(symVerticalArrangement2, textBoxClass, symTitleTextBox, titleTextBoxInitRepl, titleTextBoxInit, $result);
    // The Save_Button handler can be queued after later components because event registration in
    // $define is separate from component creation.
    addHandler(symSaveButton, symClick, symSaveButtonClick, Save_Button$Click);
    addComponent(symVerticalArrangement2, labelClass, symLabel3, label3InitRepl, label3Init, $result);
    addComponent(symVerticalArrangement2, textBoxClass, symNoteTextBox, noteTextBoxInitRepl, noteTextBoxInit, $result);
    addComponent(symVerticalArrangement2, verticalArrangementClass, symVerticalArrangement3, verticalArrangement3InitRepl, verticalArrangement3Init, $result);
    addComponent(symVerticalArrangement3, labelClass, symLabel4, label4InitRepl, label4Init, $result);
    addComponent(symVerticalArrangement3, labelClass, symLabel5, label5InitRepl, label5Init, $result);
    addComponent(symVerticalArrangement3, labelClass, symLabel6, label6InitRepl, label6Init, $result);
    addComponent(symVerticalArrangement3, labelClass, symLabel7, label7InitRepl, label7Init, $result);
    addComponent(symVerticalArrangement3, labelClass, symLabel8, label8InitRepl, label8Init, $result);
    addComponent(symVerticalArrangement1, horizontalArrangementClass, symHorizontalArrangement2, horizontalArrangement2InitRepl, horizontalArrangement2Init, $result);
    addComponent(symCreateNote, tinyDBClass, symTinyDB1, tinyDB1InitRepl, tinyDB1Init, $result);
    addComponent(symCreateNote, notifierClass, symNotifier1, notifier1InitRepl, notifier1Init, $result);
    addComponent(symCreateNote, clockClass, symClock2, clock2InitRepl, clock2Init, $result);
    addHandler(symClock2, symTimer, symClock2Timer, Clock2$Timer);
    addComponent(symCreateNote, startappAdsClass, symStartappAds1, startappAds1InitRepl, startappAds1Init, $result);
    addHandler(symStartappAds1, symBannerAdLoaded, symStartappAds1BannerAdLoaded, StartappAds1$BannerAdLoaded);
    addHandler(symStartappAds1, symAdLoaded, symStartappAds1AdLoaded, StartappAds1$AdLoaded);
    // UnityAds1 gets FALSE for both thunks. $define skips its init-thunk step, so it keeps the
    // component's default properties, though it still receives callInitialize.
    addComponent(symCreateNote, unityAdsClass, symUnityAds1, Boolean.FALSE, Boolean.FALSE, $result);
    addHandler(symUnityAds1, symInterstitialAdLoaded, symUnityAds1InterstitialAdLoaded, UnityAds1$InterstitialAdLoaded);
    // Called last, after every component and handler has been queued or added.
    runtime.initRuntime();
  }

  /**
   * Binds the handler under handlerName: into the current form through runtime with the flag set,
   * otherwise into this instance's form$Mnenvironment right away. Delegation for the
   * component/event pair is registered now with the flag set, or queued in events$Mnto$Mnregister
   * for $define.
   */
  void addHandler(Symbol componentName, Symbol eventName, Symbol handlerName, ModuleMethod handler) {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(handlerName, handler);
    } else {
      addToFormEnvironment(handlerName, handler);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Registers delegation against the runtime's current form object, which must implement
      // HandlesEventDispatching.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, componentName.toString(),
          eventName.toString());
    } else {
      addToEvents(componentName, eventName);
    }
  }

  /**
   * With the flag set, the component is created inside the container at once from the Repl thunk.
   * Otherwise a four-element spec is queued, and $define later uses it to build the object.
   */
  void addComponent(Symbol containerName, FString type, Symbol name, Object initThunkRepl, Object initThunk, Consumer $result) {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(containerName, type, name, initThunkRepl), $result);
    } else {
      addToComponents(containerName, type, name, initThunk);
    }
  }

  static Object nullPromise() {
    return null;
  }

  /**
   * Screen-level design properties. The return value is that of the last setter, which run()
   * writes to its consumer when it applies them directly.
   */
  static Object createNoteProperties() {
    runtime.setAndCoerceProperty$Ex(symCreateNote, symAlignHorizontal, numAlignHorizontal, symNumber);
    runtime.setAndCoerceProperty$Ex(symCreateNote, symPrimaryColor, primaryColorValue, symNumber);
    runtime.setAndCoerceProperty$Ex(symCreateNote, symPrimaryColorDark, primaryColorDarkValue, symNumber);
    runtime.setAndCoerceProperty$Ex(symCreateNote, symScreenOrientation, "portrait", symText);
    runtime.setAndCoerceProperty$Ex(symCreateNote, symTitle, "Create Note", symText);
    return runtime.setAndCoerceProperty$Ex(symCreateNote, symTitleVisible, Boolean.FALSE, symBoolean);
  }

  /**
   * Each Repl variant delegates to the matching properties method, so both setup paths apply
   * identical properties.
   */
  static Object verticalArrangement1PropertiesRepl() {
    return verticalArrangement1Properties();
  }

  static Object verticalArrangement1Properties() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, numFillParent, symNumber);
  }

  static Object horizontalArrangement1PropertiesRepl() {
    return horizontalArrangement1Properties();
  }

  static Object horizontalArrangement1Properties() {
    runtime.setAndCoerceProperty$Ex(symHorizontalArrangement1, symAlignVertical, numAlignVertical, symNumber);
    runtime.setAndCoerceProperty$Ex(symHorizontalArrangement1, symBackgroundColor, primaryColorValue, symNumber);
    return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement1, symWidth, numFillParent, symNumber);
  }

  public Object CreateNote$Initialize() throws Throwable {
    runtime.setThisForm();
    Object startValue = runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value");
    // is-string-empty yields a Boolean, and only Boolean.FALSE (non-empty) enters the prefill
    // branch.
    if (runtime.callYailPrimitive(runtime.is$Mnstring$Mnempty$Qu, LList.list1(startValue), textTypeLocation, "is text empty") == Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symTitleTextBox, symTextProperty, startValue, symText);
      runtime.setAndCoerceProperty$Ex(symNoteTextBox, symTextProperty, runtime.callComponentMethod(symTinyDB1, symGetValue,
          LList.list2(startValue, ""), textAnyTypeLocation), symText);
    }
    // The banner container is fetched from the current form environment as an object, which is why
    // componentTypeLocation is used. It stays hidden until StartappAds1$BannerAdLoaded shows it.
    return runtime.callComponentMethod(symStartappAds1, symLoadBanner,
        LList.list1(runtime.lookupInCurrentFormEnvironment(symHorizontalArrangement2)), componentTypeLocation);
  }

  /**
   * Back closes the screen through the same primitive Close_Button uses.
   */
  public Object CreateNote$BackPressed() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  static Object closeButtonPropertiesRepl() {
    return closeButtonProperties();
  }

  static Object closeButtonProperties() {
    return runtime.setAndCoerceProperty$Ex(symCloseButton, symTextProperty, "Close", symText);
  }

  static Object label1PropertiesRepl() {
    return label1Properties();
  }

  /**
   * Title bar label: bold white text stretched across Horizontal_Arrangement1 between the two
   * buttons.
   */
  static Object label1Properties() {
    runtime.setAndCoerceProperty$Ex(symLabel1, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symLabel1, symTextProperty, "Create Note", symText);
    runtime.setAndCoerceProperty$Ex(symLabel1, symTextAlignment, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symTextColor, whiteColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel1, symWidth, numFillParent, symNumber);
  }

  static Object saveButtonPropertiesRepl() {
    return saveButtonProperties();
  }

  static Object saveButtonProperties() {
    return runtime.setAndCoerceProperty$Ex(symSaveButton, symTextProperty, "Save", symText);
  }

  /**
   * Close closes the screen without saving. Unsaved text in the boxes is discarded.
   */
  public Object Close_Button$Click() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  static Object verticalArrangement2PropertiesRepl() {
    return verticalArrangement2Properties();
  }

  static Object verticalArrangement2Properties() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symHeight, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, numFillParent, symNumber);
  }

  static Object label2PropertiesRepl() {
    return label2Properties();
  }

  static Object label2Properties() {
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontBold, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextProperty, "Note title", symText);
  }

  static Object titleTextBoxPropertiesRepl() {
    return titleTextBoxProperties();
  }

  /**
   * Title box spans the width and shows "Title" as a hint while empty.
   */
  static Object titleTextBoxProperties() {
    runtime.setAndCoerceProperty$Ex(symTitleTextBox, symHint, "Title", symText);
    return runtime.setAndCoerceProperty$Ex(symTitleTextBox, symWidth, numFillParent, symNumber);
  }

  /**
   * Saves only when Title_TextBox is non-empty. An empty title shows an alert and returns before
   * anything is stored.
   */
  public Object Save_Button$Click() throws Throwable {
    runtime.setThisForm();
    // Reads Title_TextBox.Text here for the check and again below for the key. Both reads occur in
    // the same handler with no change in between.
    if (runtime.callYailPrimitive(runtime.is$Mnstring$Mnempty$Qu, LList.list1(runtime.get$Mnproperty.apply2(symTitleTextBox, symTextProperty)), textTypeLocation, "is text empty") != Boolean.FALSE) {
      return runtime.callComponentMethod(symNotifier1, symShowAlert, LList.list1("Please enter a title"), textTypeLocation);
    } else {
      // Stores Note_TextBox's text in TinyDB1 under the title, the same key CreateNote$Initialize
      // reads. Saving under an existing title overwrites that note. Example: title "a" and body
      // "<b>x</b>" put "<b>x</b>" under key "a" in namespace "Notes".
      runtime.callComponentMethod(symTinyDB1, symStoreValue, LList.list2(runtime.get$Mnproperty.apply2(symTitleTextBox, symTextProperty),
          runtime.get$Mnproperty.apply2(symNoteTextBox, symTextProperty)), textAnyTypeLocation);
      runtime.callComponentMethod(symNotifier1, symShowAlert, LList.list1("Note saved"), textTypeLocation);
      // Requests a UnityAds1 interstitial for the "Interstitial_Android" placement.
      // UnityAds1$InterstitialAdLoaded shows it once loaded.
      return runtime.callComponentMethod(symUnityAds1, symLoadInterstitial, LList.list1("Interstitial_Android"), textTypeLocation);
    }
  }

  static Object label3PropertiesRepl() {
    return label3Properties();
  }

  static Object label3Properties() {
    runtime.setAndCoerceProperty$Ex(symLabel3, symFontBold, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symLabel3, symTextProperty, "HTML code", symText);
  }

  static Object noteTextBoxPropertiesRepl() {
    return noteTextBoxProperties();
  }

  /**
   * Body editor: multiline and filling the rest of Vertical_Arrangement2 both ways, with an HTML
   * hint.
   */
  static Object noteTextBoxProperties() {
    runtime.setAndCoerceProperty$Ex(symNoteTextBox, symHeight, numFillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symNoteTextBox, symHint, "<h1>Hello</h1>", symText);
    runtime.setAndCoerceProperty$Ex(symNoteTextBox, symMultiLine, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symNoteTextBox, symWidth, numFillParent, symNumber);
  }

  static Object verticalArrangement3PropertiesRepl() {
    return verticalArrangement3Properties();
  }

  /**
   * Light-grey box holding Label4 to Label8, each showing an HTML snippet as sample markup.
   */
  static Object verticalArrangement3Properties() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symBackgroundColor, lightGreyColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symWidth, numFillParent, symNumber);
  }

  static Object label4PropertiesRepl() {
    return label4Properties();
  }

  static Object label4Properties() {
    return runtime.setAndCoerceProperty$Ex(symLabel4, symTextProperty, "<b>bold</b>", symText);
  }

  static Object label5PropertiesRepl() {
    return label5Properties();
  }

  static Object label5Properties() {
    return runtime.setAndCoerceProperty$Ex(symLabel5, symTextProperty, "<i>italic</i>", symText);
  }

  static Object label6PropertiesRepl() {
    return label6Properties();
  }

  static Object label6Properties() {
    return runtime.setAndCoerceProperty$Ex(symLabel6, symTextProperty, "<h1>heading</h1>", symText);
  }

  static Object label7PropertiesRepl() {
    return label7Properties();
  }

  static Object label7Properties() {
    return runtime.setAndCoerceProperty$Ex(symLabel7, symTextProperty, "<br> new line", symText);
  }

  static Object label8PropertiesRepl() {
    return label8Properties();
  }

  static Object label8Properties() {
    return runtime.setAndCoerceProperty$Ex(symLabel8, symTextProperty, "<a href=\"...\">link</a>", symText);
  }

  static Object horizontalArrangement2PropertiesRepl() {
    return horizontalArrangement2Properties();
  }

  /**
   * Banner row, hidden at start. CreateNote$Initialize hands it to LoadBanner, and
   * StartappAds1$BannerAdLoaded makes it visible.
   */
  static Object horizontalArrangement2Properties() {
    runtime.setAndCoerceProperty$Ex(symHorizontalArrangement2, symAlignHorizontal, numAlignHorizontal, symNumber);
    runtime.setAndCoerceProperty$Ex(symHorizontalArrangement2, symVisible, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement2, symWidth, numFillParent, symNumber);
  }

  static Object tinyDB1PropertiesRepl() {
    return tinyDB1Properties();
  }

  /**
   * Namespace "Notes" is shared by the read in CreateNote$Initialize and the write in
   * Save_Button$Click. Changing it on one side would hide existing notes from the other.
   */
  static Object tinyDB1Properties() {
    return runtime.setAndCoerceProperty$Ex(symTinyDB1, symNamespace, "Notes", symText);
  }

  static Object notifier1PropertiesRepl() {
    return notifier1Properties();
  }

  static Object notifier1Properties() {
    return runtime.setAndCoerceProperty$Ex(symNotifier1, symNotifierLength, numOne, symNumber);
  }

  static Object clock2PropertiesRepl() {
    return clock2Properties();
  }

  /**
   * Clock2 ticks every numTimerInterval ms (60000, one minute). TimerAlwaysFires FALSE applies the
   * Clock component's rule for ticks while the app is not in the foreground.
   */
  static Object clock2Properties() {
    runtime.setAndCoerceProperty$Ex(symClock2, symTimerAlwaysFires, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symClock2, symTimerInterval, numTimerInterval, symNumber);
  }

  /**
   * Disables the timer before doing anything else, so this handler runs at most once per screen.
   * Example: opened at t=0, a single tick at about 60000 ms then starts one StartappAds1
   * interstitial load.
   */
  public Object Clock2$Timer() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symClock2, symTimerEnabled, Boolean.FALSE, symBoolean);
    return runtime.callComponentMethod(symStartappAds1, symLoadInterstitial, LList.Empty, LList.Empty);
  }

  static Object startappAds1PropertiesRepl() {
    return startappAds1Properties();
  }

  static Object startappAds1Properties() {
    runtime.setAndCoerceProperty$Ex(symStartappAds1, symReturnAds, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symStartappAds1, symSplashAds, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symStartappAds1, symTestMode, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symStartappAds1, symUserConsent, Boolean.FALSE, symBoolean);
  }

  /**
   * The sanitized event argument is not kept. The only effect is revealing the row that holds the
   * banner.
   */
  public Object StartappAds1$BannerAdLoaded(Object x) {
    runtime.sanitizeComponentData(x);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement2, symVisible, Boolean.TRUE, symBoolean);
  }

  /**
   * Shows the StartappAds1 interstitial as soon as it reports loaded, completing the load started
   * in Clock2$Timer.
   */
  public Object StartappAds1$AdLoaded() {
    runtime.setThisForm();
    return runtime.callComponentMethod(symStartappAds1, symShowInterstitial, LList.Empty, LList.Empty);
  }

  /**
   * Passes the sanitized placement id back to ShowInterstitial, so the ad shown is the one that
   * just loaded.
   */
  public Object UnityAds1$InterstitialAdLoaded(Object placementId) {
    placementId = runtime.sanitizeComponentData(placementId);
    runtime.setThisForm();
    return runtime.callComponentMethod(symUnityAds1, symShowInterstitial, LList.list1(placementId), textTypeLocation);
  }

  /**
   * Registers the module and creates every ModuleMethod on one frame, giving each a distinct
   * selector number. Handlers that take one event argument (BannerAdLoaded, InterstitialAdLoaded)
   * get 4097 as the last constructor value; parameterless thunks and handlers get 0.
   */
  public CreateNote() {
    ModuleInfo.register(this);
    // The frame receives this instance as $main, so the ModuleMethods built on it are tied to this
    // screen object.
    CreateNote$frame frame = new CreateNote$frame();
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
    // nullValueThunk is queued in $define by addToGlobalVars under *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    $define = new ModuleMethod(frame, 18, "$define", 0);
    createNotePropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    verticalArrangement1InitRepl = new ModuleMethod(frame, 20, null, 0);
    verticalArrangement1Init = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangement1InitRepl = new ModuleMethod(frame, 22, null, 0);
    horizontalArrangement1Init = new ModuleMethod(frame, 23, null, 0);
    CreateNote$Initialize = new ModuleMethod(frame, 24, symCreateNoteInitialize, 0);
    CreateNote$BackPressed = new ModuleMethod(frame, 25, symCreateNoteBackPressed, 0);
    closeButtonInitRepl = new ModuleMethod(frame, 26, null, 0);
    closeButtonInit = new ModuleMethod(frame, 27, null, 0);
    label1InitRepl = new ModuleMethod(frame, 28, null, 0);
    label1Init = new ModuleMethod(frame, 29, null, 0);
    saveButtonInitRepl = new ModuleMethod(frame, 30, null, 0);
    saveButtonInit = new ModuleMethod(frame, 31, null, 0);
    Close_Button$Click = new ModuleMethod(frame, 32, symCloseButtonClick, 0);
    verticalArrangement2InitRepl = new ModuleMethod(frame, 33, null, 0);
    verticalArrangement2Init = new ModuleMethod(frame, 34, null, 0);
    label2InitRepl = new ModuleMethod(frame, 35, null, 0);
    label2Init = new ModuleMethod(frame, 36, null, 0);
    titleTextBoxInitRepl = new ModuleMethod(frame, 37, null, 0);
    titleTextBoxInit = new ModuleMethod(frame, 38, null, 0);
    Save_Button$Click = new ModuleMethod(frame, 39, symSaveButtonClick, 0);
    label3InitRepl = new ModuleMethod(frame, 40, null, 0);
    label3Init = new ModuleMethod(frame, 41, null, 0);
    noteTextBoxInitRepl = new ModuleMethod(frame, 42, null, 0);
    noteTextBoxInit = new ModuleMethod(frame, 43, null, 0);
    verticalArrangement3InitRepl = new ModuleMethod(frame, 44, null, 0);
    verticalArrangement3Init = new ModuleMethod(frame, 45, null, 0);
    label4InitRepl = new ModuleMethod(frame, 46, null, 0);
    label4Init = new ModuleMethod(frame, 47, null, 0);
    label5InitRepl = new ModuleMethod(frame, 48, null, 0);
    label5Init = new ModuleMethod(frame, 49, null, 0);
    label6InitRepl = new ModuleMethod(frame, 50, null, 0);
    label6Init = new ModuleMethod(frame, 51, null, 0);
    label7InitRepl = new ModuleMethod(frame, 52, null, 0);
    label7Init = new ModuleMethod(frame, 53, null, 0);
    label8InitRepl = new ModuleMethod(frame, 54, null, 0);
    label8Init = new ModuleMethod(frame, 55, null, 0);
    horizontalArrangement2InitRepl = new ModuleMethod(frame, 56, null, 0);
    horizontalArrangement2Init = new ModuleMethod(frame, 57, null, 0);
    tinyDB1InitRepl = new ModuleMethod(frame, 58, null, 0);
    tinyDB1Init = new ModuleMethod(frame, 59, null, 0);
    notifier1InitRepl = new ModuleMethod(frame, 60, null, 0);
    notifier1Init = new ModuleMethod(frame, 61, null, 0);
    clock2InitRepl = new ModuleMethod(frame, 62, null, 0);
    clock2Init = new ModuleMethod(frame, 63, null, 0);
    Clock2$Timer = new ModuleMethod(frame, 64, symClock2Timer, 0);
    startappAds1InitRepl = new ModuleMethod(frame, 65, null, 0);
    startappAds1Init = new ModuleMethod(frame, 66, null, 0);
    StartappAds1$BannerAdLoaded = new ModuleMethod(frame, 67, symStartappAds1BannerAdLoaded, 4097);
    StartappAds1$AdLoaded = new ModuleMethod(frame, 68, symStartappAds1AdLoaded, 0);
    UnityAds1$InterstitialAdLoaded = new ModuleMethod(frame, 69, symUnityAds1InterstitialAdLoaded, 4097);
  }

  /**
   * Turns the queues from run() into live components, in this order: bind the form, register
   * events, create components, set globals, force deferred properties, apply init thunks, then
   * call Initialize on each component.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run() uses the Kawa runtime.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is logged and reported through processException, but setup continues
        // with whatever was queued before the failure.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      CreateNote = this;
      // Binds the form under its own symbol, so components whose container is CreateNote find it
      // in the lookup below.
      addToFormEnvironment(symCreateNote, this);
      // Each entry is a (component . event) pair from addToEvents. The list is not reversed, so
      // the pair queued last is registered first.
      for (Object eventToRegister = this.events$Mnto$Mnregister; eventToRegister != LList.Empty;) {
        Pair eventPair = (Pair) eventToRegister;
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
        eventToRegister = eventPair.getCdr();
      }
      try {
        // Reversing restores the order of the addComponent calls in run(), which guarantees every
        // container is created before the components inside it.
        Object components = lists.reverse(this.components$Mnto$Mncreate);
        addToGlobalVars(symNullValue, nullValueThunk);
        for (Object component = components; component != LList.Empty;) {
          Pair componentPair = (Pair) component;
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // Each spec is (container type name thunk). The container comes from the form
          // environment, where an earlier pass of this loop or the form binding put it.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new object in the public field of the same name and binds it in the
          // environment. Both event lookup and SlotGet below depend on this.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
          component = componentPair.getCdr();
        }
        // Each entry is (symbol thunk). The thunk is applied once and its result bound in
        // global$Mnvar$Mnenvironment.
        for (Object lst = lists.reverse(this.global$Mnvars$Mnto$Mncreate); lst != LList.Empty;) {
          Pair varPair = (Pair) lst;
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
          lst = varPair.getCdr();
        }
        // Forces the deferred Promise of screen properties queued in run(). That is only possible
        // now that components exist.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;) {
          Pair thunkPair = (Pair) thunks;
          misc.force(thunkPair.getCar());
          thunks = thunkPair.getCdr();
        }
        // cadddr is the init thunk from the spec. FALSE (UnityAds1) means no design properties to
        // apply.
        for (Object component2 = components; component2 != LList.Empty;) {
          Pair componentPair = (Pair) component2;
          Object init$Mnthunk = lists.cadddr.apply1(componentPair.getCar());
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
          component2 = componentPair.getCdr();
        }
        // Runs after all properties are set, so each component's Initialize sees its final design
        // values. Components are fetched through their fields.
        for (Object component3 = components; component3 != LList.Empty;) {
          Pair componentPair = (Pair) component3;
          Object component$Mnname = lists.caddr.apply1(componentPair.getCar());
          this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
          component3 = componentPair.getCdr();
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component $component, String registeredComponentName, String name, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // An event for a name no longer bound is unregistered, so later events of that kind stop
    // reaching this form.
    if (isBoundInFormEnvironment(registeredObject)) {
      // The event is handled only if the sender is the same object bound under that name, by
      // reference.
      if ($component == lookupInFormEnvironment(registeredObject)) {
        Object method = this.lookupHandler(registeredComponentName, name);
        try {
          Scheme.apply.apply2(method, LList.makeList(args, 0));
          handled = true;
        } catch (StopBlocksExecution stopException) {
        } catch (PermissionException e) {
          e.printStackTrace();
          // A PermissionNeeded event raised by the form itself goes to processException. Any other
          // permission failure becomes a PermissionDenied event for the sender.
          if ((this == $component) && IsEqual.apply(name, "PermissionNeeded")) processException(e);
          else PermissionDenied($component, name, e.getPermissionNeeded());
        } catch (Throwable ex) {
          androidLogForm(ex.getMessage());
          ex.printStackTrace();
          processException(ex);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, name);
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component $component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(
        strings.stringAppend(new Object[]{"any$", this.getSimpleName($component), "$", eventName}).toString()));
    if (handler != Boolean.FALSE) {
      try {
        // Generic handlers receive the component, then notAlreadyHandled as a Boolean, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons($component,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution stopException) {
      } catch (PermissionException e) {
        e.printStackTrace();
        if ((this == $component) && IsEqual.apply(eventName, "PermissionNeeded")) processException(e);
        else PermissionDenied($component, eventName, e.getPermissionNeeded());
      } catch (Throwable ex) {
        androidLogForm(ex.getMessage());
        ex.printStackTrace();
        processException(ex);
      }
    }
  }

  /**
   * Empty body, so every message passed in is discarded. Callers still format their strings first.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Class simple name of the component, e.g. "Button". This becomes the middle part of generic
   * handler names.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    // Puts replace any earlier binding under the same name.
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Unbound names yield Boolean.FALSE, which the callers test for.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnval) {
    // Also returns the default while form$Mnenvironment is still null, before run() creates it.
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : default$Mnval;
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends, so after queuing Close_Button then Save_Button clicks the list is ((Save_Button .
    // Click) (Close_Button . Click)).
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    // Spec layout (container type name thunk) matches the car/cadr/caddr/cadddr reads in $define.
    this.components$Mnto$Mncreate = lists.cons(
        LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk),
        this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Entry layout (var thunk) matches the car/cadr reads in $define.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Thunks here are forced in $define through misc.force, so a Promise is run only at that
    // point.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object message) {
    // Forwards the message text, or null, to RetValManager.sendError.
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Gets the message by calling getMessage on the object by name. It then shows an alert titled
   * with the YailRuntimeError's error type, or "Runtime Error" for anything else, with "End
   * Application" as the button text.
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
   * Builds the full event symbol from the two names and looks it up. The result is FALSE when no
   * handler is bound.
   */
  public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        ((component$Mnname) == null ? null : component$Mnname.toString()),
        ((event$Mnname) == null ? null : event$Mnname.toString()))));
  }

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
   * Generic throw that lets a checked Throwable escape without a throws clause. It never returns,
   * and callers write throw rethrow$(e) only to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
