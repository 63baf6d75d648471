/*
 * Builds the startup screen of an App Inventor app. The screen holds a vertical arrangement
 * containing Label2, Image1, Label1 and v, plus Clock1, KIO4_Gradient1, Package_Utilities1,
 * StartappAds1 and UnityAds1 placed directly on the form. In REPL mode run($ctx) applies
 * properties, components and event registrations to the live form at once; otherwise it queues
 * them in cons lists on the instance. $define calls run, then creates each queued component inside
 * its container, binds it to the field and environment symbol of the same name, applies the queued
 * properties, runs each init thunk and calls Initialize on it. dispatchEvent and
 * dispatchGenericEvent route later events to handlers bound in the form environment, such as
 * Screen1$Initialize and Clock1$Timer.
 */
package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import com.KIO4_Gradient.KIO4_Gradient;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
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

public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the current screen. run sets it to null and $define sets it to this once run
   * has returned, so it stays null while components are being queued.
   */
  public static Screen1 Screen1;

  /**
   * Zero-argument thunks shared by all instances. Every constructor call replaces each one with a
   * method on the new instance's frame. The Repl/non-Repl pairs are passed as init thunks to
   * addComponentWithinRepl or addToComponents, one pair per component that has setup.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screen1PropertiesThunk = null;
  static ModuleMethod verticalArrangementInitRepl = null;
  static ModuleMethod verticalArrangementInit = null;
  static ModuleMethod label2InitRepl = null;
  static ModuleMethod label2Init = null;
  static ModuleMethod image1InitRepl = null;
  static ModuleMethod image1Init = null;
  static ModuleMethod label1InitRepl = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod vLabelInitRepl = null;
  static ModuleMethod vLabelInit = null;
  static ModuleMethod clock1InitRepl = null;
  static ModuleMethod clock1Init = null;
  static ModuleMethod startappAds1InitRepl = null;
  static ModuleMethod startappAds1Init = null;

  /**
   * Symbols are interned in the static block, so the same name always yields the same object when
   * used as an environment key or property name.
   */
  static final SimpleSymbol symScreen1;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symNullValue;
  static final SimpleSymbol symAlignHorizontal;
  static final IntNum numAlignHorizontal;
  static final SimpleSymbol symNumber;
  static final SimpleSymbol symAlignVertical;
  static final IntNum numAlignVertical;
  static final SimpleSymbol symAppId;
  static final SimpleSymbol symText;
  static final SimpleSymbol symAppName;
  static final SimpleSymbol symCloseScreenAnimation;
  static final SimpleSymbol symHighQuality;
  static final SimpleSymbol symBoolean;
  static final SimpleSymbol symIcon;
  static final SimpleSymbol symKeepScreenOn;
  static final SimpleSymbol symOpenScreenAnimation;
  static final SimpleSymbol symPackageName;
  static final SimpleSymbol symPrimaryColor;
  static final IntNum primaryColorValue;
  static final SimpleSymbol symPrimaryColorDark;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol symReceiveSharedText;
  static final SimpleSymbol symScreenOrientation;
  static final SimpleSymbol symShowNavBar;
  static final SimpleSymbol symShowOptionsMenu;
  static final SimpleSymbol symShowStatusBar;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symTitleVisible;
  static final SimpleSymbol symVersionCode;
  static final IntNum numVersionCode;
  static final SimpleSymbol symVersionName;
  static final SimpleSymbol symKio4Gradient1;
  static final SimpleSymbol symGradient;
  static final SimpleSymbol symVerticalArrangement1;
  static final IntNum gradientColor1;
  static final IntNum gradientColor2;
  static final IntNum gradientColor3;
  /**
   * Argument-type lists passed with calls: one type symbol per argument, each pair carrying a
   * source position.
   */
  static final PairWithPosition makeListLocation;
  static final IntNum numGradientOrientation;
  static final PairWithPosition componentListTypeLocation;
  static final SimpleSymbol symV;
  static final SimpleSymbol symTextProperty;
  static final SimpleSymbol symPackageUtilities1;
  static final SimpleSymbol symStartappAds1;
  static final SimpleSymbol symInitialize;
  static final PairWithPosition startappInitializeLocation;
  static final SimpleSymbol symUnityAds1;
  static final PairWithPosition unityInitializeLocation;
  static final SimpleSymbol symScreen1Initialize;
  static final FString verticalArrangementClassRepl;
  static final SimpleSymbol symBackgroundColor;
  static final IntNum backgroundColorValue;
  static final SimpleSymbol symHeight;
  static final IntNum numFillParent;
  static final SimpleSymbol symWidth;
  static final FString verticalArrangementClass;
  static final FString label2ClassRepl;
  static final SimpleSymbol symLabel2;
  static final SimpleSymbol symFontBold;
  static final SimpleSymbol symFontSize;
  static final IntNum numFontSize;
  static final SimpleSymbol symFontTypeface;
  static final SimpleSymbol symTextAlignment;
  static final IntNum numTextAlignment;
  static final SimpleSymbol symTextColor;
  static final IntNum textColorValue;
  static final FString label2Class;
  static final FString image1ClassRepl;
  static final SimpleSymbol symImage1;
  static final IntNum numImageSize;
  static final SimpleSymbol symPicture;
  static final FString image1Class;
  static final FString label1ClassRepl;
  static final SimpleSymbol symLabel1;
  static final FString label1Class;
  static final FString vLabelClassRepl;
  static final IntNum textColorNeutral;
  static final FString vLabelClass;
  static final FString clockClassRepl;
  static final SimpleSymbol symClock1;
  static final SimpleSymbol symTimerAlwaysFires;
  static final SimpleSymbol symTimerInterval;
  static final IntNum clockTimerInterval;
  static final FString clockClass;
  static final PairWithPosition openAnotherScreenLocation;
  static final SimpleSymbol symClock1Timer;
  static final SimpleSymbol symTimer;
  static final FString kio4GradientClassRepl;
  static final FString kio4GradientClass;
  static final FString packageClassRepl;
  static final FString packageClass;
  static final FString startappAdsClassRepl;
  static final SimpleSymbol symReturnAds;
  static final SimpleSymbol symSplashAds;
  static final SimpleSymbol symTestMode;
  static final SimpleSymbol symUserConsent;
  static final FString startappAdsClass;
  static final SimpleSymbol symStartappAds1InitializeSuccess;
  static final SimpleSymbol symInitializeSuccess;
  static final FString unityAdsClassRepl;
  static final FString unityAdsClass;
  static final SimpleSymbol symUnityAds1InitializationComplete;
  static final SimpleSymbol symInitializationComplete;
  static final SimpleSymbol symGetSimpleName;
  static final SimpleSymbol symAndroidLogForm;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symDispatchGenericEvent;
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symAny;

  /**
   * Set to FALSE on every run.
   */
  public Boolean $Stdebug$Mnform$St;
  public Clock Clock1;
  public Image Image1;
  public KIO4_Gradient KIO4_Gradient1;
  public Label Label1;
  public Label Label2;
  public com.google.appinventor.components.runtime.Package Package_Utilities1;
  public StartappAds StartappAds1;
  public UnityAds UnityAds1;
  public VerticalArrangement Vertical_Arrangement1;
  /**
   * Newest-first list of four-element entries (container, type, name, init thunk) built by
   * addToComponents. $define reverses it before use, so components are created in the order they
   * were queued.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Newest-first list of (component . event) pairs. $define walks it without reversing, so events
   * are registered in the reverse of the order they were queued.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Newest-first list of promises. $define reverses the list and forces each promise after the
   * components and globals exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to handler methods, to each created component by name, and to the form itself
   * under Screen1. run replaces it with a fresh environment.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Environment named "Screen1-global-vars", built by run from the form symbol. It receives the
   * value returned by each queued global thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Newest-first list of (var thunk) pairs; $define reverses it and binds the result of each
   * thunk.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public Label v;
  /**
   * Callable wrappers for instance procedures. The constructor builds each one with a selector
   * number that identifies the procedure inside the frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Clock1$Timer;
  public final ModuleMethod StartappAds1$InitializeSuccess;
  public final ModuleMethod UnityAds1$InitializationComplete;

  // Interned symbols, component class names and constants used by the blocks.
  static {
    try {
      symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      symInitializationComplete = (SimpleSymbol) new SimpleSymbol("InitializationComplete").readResolve();
      symUnityAds1InitializationComplete = (SimpleSymbol) new SimpleSymbol("UnityAds1$InitializationComplete").readResolve();
      // Each component class name is held twice, one copy for the REPL path and one for the queued
      // path. Both copies name the same class, which Invoke.make later constructs in $define.
      unityAdsClass = new FString("com.jewel.unityads.UnityAds");
      unityAdsClassRepl = new FString("com.jewel.unityads.UnityAds");
      symInitializeSuccess = (SimpleSymbol) new SimpleSymbol("InitializeSuccess").readResolve();
      symStartappAds1InitializeSuccess = (SimpleSymbol) new SimpleSymbol("StartappAds1$InitializeSuccess").readResolve();
      startappAdsClass = new FString("com.jewel.startappads.StartappAds");
      symUserConsent = (SimpleSymbol) new SimpleSymbol("UserConsent").readResolve();
      symTestMode = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      symSplashAds = (SimpleSymbol) new SimpleSymbol("SplashAds").readResolve();
      symReturnAds = (SimpleSymbol) new SimpleSymbol("ReturnAds").readResolve();
      startappAdsClassRepl = new FString("com.jewel.startappads.StartappAds");
      packageClass = new FString("com.google.appinventor.components.runtime.Package");
      packageClassRepl = new FString("com.google.appinventor.components.runtime.Package");
      kio4GradientClass = new FString("com.KIO4_Gradient.KIO4_Gradient");
      kio4GradientClassRepl = new FString("com.KIO4_Gradient.KIO4_Gradient");
      symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      symClock1Timer = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Type list for open another screen: one text argument, the screen name.
      openAnotherScreenLocation = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
          450643);
      clockClass = new FString("com.google.appinventor.components.runtime.Clock");
      // Interval for Clock1's Timer event, in milliseconds, so the event fires every 3000 ms (3
      // seconds).
      clockTimerInterval = IntNum.make(3000);
      symTimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      symTimerAlwaysFires = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      symClock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      clockClassRepl = new FString("com.google.appinventor.components.runtime.Clock");
      vLabelClass = new FString("com.google.appinventor.components.runtime.Label");
      textColorNeutral = IntNum.make(new int[] {-1, 0});
      vLabelClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      label1Class = new FString("com.google.appinventor.components.runtime.Label");
      symLabel1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      image1Class = new FString("com.google.appinventor.components.runtime.Image");
      symPicture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      numImageSize = IntNum.make(150);
      symImage1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      image1ClassRepl = new FString("com.google.appinventor.components.runtime.Image");
      label2Class = new FString("com.google.appinventor.components.runtime.Label");
      textColorValue = IntNum.make(new int[] {-1118482, 0});
      symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      numTextAlignment = IntNum.make(1);
      symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      symFontTypeface = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      numFontSize = IntNum.make(20);
      symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      symLabel2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      verticalArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      // Value shared by the Width and Height settings of the arrangement and the Width of Label2
      // and v; changing it changes all of them.
      numFillParent = IntNum.make(-2);
      symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      backgroundColorValue = IntNum.make(new int[] {-33136122, 0});
      symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      verticalArrangementClassRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symScreen1Initialize = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Types (text, boolean) for the two arguments of UnityAds1.Initialize, in the order they are
      // passed.
      unityInitializeLocation = PairWithPosition.make(symText,
          PairWithPosition.make(symBoolean, LList.Empty,
              "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
              139779),
          "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
          139773);
      symUnityAds1 = (SimpleSymbol) new SimpleSymbol("UnityAds1").readResolve();
      startappInitializeLocation = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
          139684);
      symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      symStartappAds1 = (SimpleSymbol) new SimpleSymbol("StartappAds1").readResolve();
      symPackageUtilities1 = (SimpleSymbol) new SimpleSymbol("Package_Utilities1").readResolve();
      symTextProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      symV = (SimpleSymbol) new SimpleSymbol("v").readResolve();
      SimpleSymbol symComponent = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      SimpleSymbol symList = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Types (component, list, number) for the three Gradient arguments: the target arrangement,
      // the color list and the orientation.
      componentListTypeLocation = PairWithPosition.make(symComponent,
          PairWithPosition.make(symList,
              PairWithPosition.make(symNumber, LList.Empty,
                  "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
                  139504),
              "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
              139499),
          "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
          139488);
      numGradientOrientation = IntNum.make(0);
      // Types (any, any, any) for the three items of the color list built by make a list.
      makeListLocation = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny,
              PairWithPosition.make(symAny, LList.Empty,
                  "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
                  139462),
              "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
              139458),
          "/tmp/1687254503321_0.3466160430307327-0/youngandroidproject/../src/io/zaldatec/exampledev/Html_Editor_NotePad_/Screen1.yail",
          139453);
      // The three gradient colors, passed to make a list as gradientColor1, gradientColor2,
      // gradientColor3 in that order.
      gradientColor3 = IntNum.make(-1565085);
      gradientColor2 = IntNum.make(-1);
      gradientColor1 = IntNum.make(-205);
      symVerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      symGradient = (SimpleSymbol) new SimpleSymbol("Gradient").readResolve();
      symKio4Gradient1 = (SimpleSymbol) new SimpleSymbol("KIO4_Gradient1").readResolve();
      symVersionName = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      numVersionCode = IntNum.make(5);
      symVersionCode = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      symTitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symShowStatusBar = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      symShowOptionsMenu = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      symShowNavBar = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
      symScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      symReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      primaryColorDarkValue = IntNum.make(new int[] {-33460385, 0});
      symPrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      primaryColorValue = IntNum.make(new int[] {-33136122, 0});
      symPrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      symPackageName = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
      symOpenScreenAnimation = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      symKeepScreenOn = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
      symIcon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      symHighQuality = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
      symCloseScreenAnimation = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      symAppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      numAlignVertical = IntNum.make(2);
      symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      numAlignHorizontal = IntNum.make(3);
      symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      // Name under which $define binds the result of nullValueThunk; both ad event handlers read
      // this name.
      symNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared) {
      // Any failure while building constants is rethrown unchecked, so the class fails to load
      // instead of leaving null constants.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Declares the screen without building it. It resets the environments and queues, then handles
   * each piece in turn: screen properties, the Initialize handler, the components in container
   * order, and the handlers and events of Clock1, StartappAds1 and UnityAds1. In REPL mode each
   * step is applied to the live form right away. Otherwise the step is only recorded for $define.
   * The method finishes with runtime.initRuntime.
   */
  public final void run(CallContext $ctx) {
    // Only REPL-mode results are written here. When run() calls this method, the consumer has been
    // swapped for VoidConsumer, so those results are discarded.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the symbol Screen1; the global one appends
    // "-global-vars" to that name.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Screen1.symScreen1));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[]{misc.symbol$To$String(Screen1.symScreen1), "-global-vars"}).toString());
    // Cleared here and set again at the end of $define's first step, so code running during
    // queuing cannot reach a half-built screen through the static field.
    Screen1.Screen1 = null;
    this.form$Mnname$Mnsymbol = Screen1.symScreen1;
    // Starting every queue empty means a second run does not create components or register events
    // twice.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL everything is applied at once; otherwise it is queued until the form is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAlignHorizontal, Screen1.numAlignHorizontal, Screen1.symNumber);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAlignVertical, Screen1.numAlignVertical, Screen1.symNumber);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAppId, "YOUR_APP_ID", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAppName, "Notepad 2021", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symCloseScreenAnimation, "slidehorizontal", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symHighQuality, Boolean.TRUE, Screen1.symBoolean);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symIcon, "HTML_NOTPAD_LOGO.png", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symKeepScreenOn, Boolean.TRUE, Screen1.symBoolean);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symOpenScreenAnimation, "slidevertical", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symPackageName, "com.exampledev.html_notepad", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symPrimaryColor, Screen1.primaryColorValue, Screen1.symNumber);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symPrimaryColorDark, Screen1.primaryColorDarkValue, Screen1.symNumber);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symReceiveSharedText, "text,", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symScreenOrientation, "portrait", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symShowNavBar, Boolean.FALSE, Screen1.symBoolean);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symShowOptionsMenu, Boolean.FALSE, Screen1.symBoolean);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symShowStatusBar, Boolean.FALSE, Screen1.symBoolean);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symTitle, "Notepad Plash pro", Screen1.symText);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symTitleVisible, Boolean.FALSE, Screen1.symBoolean);
      runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symVersionCode, Screen1.numVersionCode, Screen1.symNumber);
      // Only the result of the last property set, VersionName, is written to the result consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symVersionName, "5.4.3.2.1.0", Screen1.symText), $result);
    } else {
      // Wraps the property setter in a Promise so it runs once, when $define forces the
      // after-creation queue. By then the form is bound in its own environment.
      addToFormDoAfterCreation(new Promise(Screen1.screen1PropertiesThunk));
    }
    // Binds the handler under Screen1$Initialize, the same name lookupHandler builds from
    // component Screen1 and event Initialize.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.symScreen1Initialize, Screen1$Initialize);
    } else {
      addToFormEnvironment(Screen1.symScreen1Initialize, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    } else {
      // Queued here and registered with EventDispatcher later in $define.
      addToEvents(Screen1.symScreen1, Screen1.symInitialize);
    }
    // Each component field starts null; $define fills it through SlotSet using the component's
    // name, so field names must match the queued symbols exactly.
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // This container is queued before the three labels and the image that name it as their
      // container. Moving it later breaks their creation.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symScreen1, Screen1.verticalArrangementClassRepl,
                Screen1.symVerticalArrangement1, verticalArrangementInitRepl), $result);
    } else {
      // The container is named by symbol. $define resolves it in the form environment, which
      // already holds Screen1 before any component is created.
      addToComponents(Screen1.symScreen1, Screen1.verticalArrangementClass, Screen1.symVerticalArrangement1, verticalArrangementInit);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.label2ClassRepl,
                Screen1.symLabel2, label2InitRepl), $result);
    } else {
      // Label2, Image1, Label1 and v name Vertical_Arrangement1 as their container, so they must
      // stay queued after it.
      addToComponents(Screen1.symVerticalArrangement1, Screen1.label2Class, Screen1.symLabel2, label2Init);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.image1ClassRepl,
                Screen1.symImage1, image1InitRepl), $result);
    } else {
      addToComponents(Screen1.symVerticalArrangement1, Screen1.image1Class, Screen1.symImage1, image1Init);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.label1ClassRepl,
                Screen1.symLabel1, label1InitRepl), $result);
    } else {
      addToComponents(Screen1.symVerticalArrangement1, Screen1.label1Class, Screen1.symLabel1, label1Init);
    }
    this.v = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symVerticalArrangement1, Screen1.vLabelClassRepl,
                Screen1.symV, vLabelInitRepl), $result);
    } else {
      addToComponents(Screen1.symVerticalArrangement1, Screen1.vLabelClass, Screen1.symV, vLabelInit);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Clock1 is placed directly on Screen1, not inside the arrangement.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symScreen1, Screen1.clockClassRepl,
                Screen1.symClock1, clock1InitRepl), $result);
    } else {
      addToComponents(Screen1.symScreen1, Screen1.clockClass, Screen1.symClock1, clock1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.symClock1Timer, Clock1$Timer);
    } else {
      addToFormEnvironment(Screen1.symClock1Timer, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
          "Timer");
    } else {
      addToEvents(Screen1.symClock1, Screen1.symTimer);
    }
    this.KIO4_Gradient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE as init thunk means $define skips the init step for this component but still calls
      // callInitialize on it.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symScreen1, Screen1.kio4GradientClassRepl,
                Screen1.symKio4Gradient1, Boolean.FALSE), $result);
    } else {
      addToComponents(Screen1.symScreen1, Screen1.kio4GradientClass, Screen1.symKio4Gradient1, Boolean.FALSE);
    }
    this.Package_Utilities1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symScreen1, Screen1.packageClassRepl,
                Screen1.symPackageUtilities1, Boolean.FALSE), $result);
    } else {
      addToComponents(Screen1.symScreen1, Screen1.packageClass, Screen1.symPackageUtilities1, Boolean.FALSE);
    }
    this.StartappAds1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symScreen1, Screen1.startappAdsClassRepl,
                Screen1.symStartappAds1, startappAds1InitRepl), $result);
    } else {
      addToComponents(Screen1.symScreen1, Screen1.startappAdsClass, Screen1.symStartappAds1, startappAds1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.symStartappAds1InitializeSuccess,
            StartappAds1$InitializeSuccess);
    } else {
      addToFormEnvironment(Screen1.symStartappAds1InitializeSuccess, StartappAds1$InitializeSuccess);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "StartappAds1",
          "InitializeSuccess");
    } else {
      addToEvents(Screen1.symStartappAds1, Screen1.symInitializeSuccess);
    }
    this.UnityAds1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.symScreen1, Screen1.unityAdsClassRepl,
                Screen1.symUnityAds1, Boolean.FALSE), $result);
    } else {
      addToComponents(Screen1.symScreen1, Screen1.unityAdsClass, Screen1.symUnityAds1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.symUnityAds1InitializationComplete,
            UnityAds1$InitializationComplete);
    } else {
      addToFormEnvironment(Screen1.symUnityAds1InitializationComplete,
          UnityAds1$InitializationComplete);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "UnityAds1",
          "InitializationComplete");
    } else {
      addToEvents(Screen1.symUnityAds1, Screen1.symInitializationComplete);
    }
    // Runs last, after every queue or REPL registration for this screen is in place.
    runtime.initRuntime();
  }

  /**
   * Sets the screen's design properties in order. It returns the result of the last set,
   * VersionName, and is reached through the promise queued by run when not in REPL mode. The
   * values match the REPL branch of run one for one, so a change to one must be copied to the
   * other.
   */
  static Object screen1Properties() {
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAlignHorizontal, Screen1.numAlignHorizontal, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAlignVertical, Screen1.numAlignVertical, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAppId, "YOUR_APP_ID", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symAppName, "Notepad 2021", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symCloseScreenAnimation, "slidehorizontal", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symHighQuality, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symIcon, "HTML_NOTPAD_LOGO.png", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symKeepScreenOn, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symOpenScreenAnimation, "slidevertical", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symPackageName, "com.exampledev.html_notepad", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symPrimaryColor, Screen1.primaryColorValue, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symPrimaryColorDark, Screen1.primaryColorDarkValue, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symReceiveSharedText, "text,", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symScreenOrientation, "portrait", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symShowNavBar, Boolean.FALSE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symShowOptionsMenu, Boolean.FALSE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symShowStatusBar, Boolean.FALSE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symTitle, "Notepad Plash pro", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symTitleVisible, Boolean.FALSE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symVersionCode, Screen1.numVersionCode, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symScreen1, Screen1.symVersionName, "5.4.3.2.1.0", Screen1.symText);
  }

  /**
   * Handler for the screen's Initialize event. Vertical_Arrangement1 must already be bound in the
   * current form environment, because it is looked up by name and passed as the Gradient target.
   * The return value is the result of the final UnityAds1.Initialize call.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    // Calls Gradient on KIO4_Gradient1 with the arrangement component, a three-color list and
    // orientation 0, coerced against the (component, list, number) type list.
    runtime.callComponentMethod(Screen1.symKio4Gradient1, Screen1.symGradient,
        LList.list3(runtime.lookupInCurrentFormEnvironment(Screen1.symVerticalArrangement1), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(Screen1.gradientColor1, Screen1.gradientColor2, Screen1.gradientColor3), Screen1.makeListLocation, "make a list"), Screen1.numGradientOrientation), Screen1.componentListTypeLocation);
    // Copies Package_Utilities1's VersionName property into v's Text, coerced to text.
    runtime.setAndCoerceProperty$Ex(Screen1.symV, Screen1.symTextProperty, runtime.get$Mnproperty.apply2(Screen1.symPackageUtilities1, Screen1.symVersionName), Screen1.symText);
    // Starts StartappAds1 with a single text id argument.
    runtime.callComponentMethod(Screen1.symStartappAds1, Screen1.symInitialize,
        LList.list1("YOUR_STARTAPP_APP_ID"), Screen1.startappInitializeLocation);
    // Starts UnityAds1 with a text id and FALSE as its boolean argument.
    return runtime.callComponentMethod(Screen1.symUnityAds1, Screen1.symInitialize,
        LList.list2("YOUR_UNITY_GAME_ID", Boolean.FALSE), Screen1.unityInitializeLocation);
  }

  /**
   * Registers the module with Kawa, then builds one frame whose $main points back to this
   * instance. Every procedure wrapper below dispatches through that frame by its selector number.
   */
  public Screen1() {
    ModuleInfo.register(this);

    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The last argument packs the arity as min + (max << 12). For example, 4097 = 1 + (1 << 12)
    // means exactly one argument; 8193 = 1 + (2 << 12) allows one or two, matching both
    // lookupInFormEnvironment overloads; 16388 means exactly four.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Screen1.symGetSimpleName, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, Screen1.symAndroidLogForm, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Screen1.symAddToFormEnvironment, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Screen1.symLookupInFormEnvironment, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Screen1.symIsBoundInFormEnvironment, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Screen1.symAddToGlobalVarEnvironment, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, Screen1.symAddToEvents, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Screen1.symAddToComponents, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Screen1.symAddToGlobalVars, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Screen1.symAddToFormDoAfterCreation, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, Screen1.symSendError, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, Screen1.symDispatchEvent, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, Screen1.symDispatchGenericEvent, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, Screen1.symLookupHandler, 8194);
    // Unnamed thunk, selector 17, which takes no arguments. $define queues it as the only global
    // and binds the value it returns.
    Screen1.nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    Screen1.nullValueThunk.setProperty("source-location", "/tmp/runtime1903828197400693269.scm:620");
    $define = new ModuleMethod(frame, 18, "$define", 0);
    Screen1.screen1PropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    // Named with the same symbol that run binds in the form environment, so lookupHandler finds it
    // for event Initialize.
    Screen1$Initialize = new ModuleMethod(frame, 20, Screen1.symScreen1Initialize, 0);
    Screen1.verticalArrangementInitRepl = new ModuleMethod(frame, 21, null, 0);
    Screen1.verticalArrangementInit = new ModuleMethod(frame, 22, null, 0);
    Screen1.label2InitRepl = new ModuleMethod(frame, 23, null, 0);
    Screen1.label2Init = new ModuleMethod(frame, 24, null, 0);
    Screen1.image1InitRepl = new ModuleMethod(frame, 25, null, 0);
    Screen1.image1Init = new ModuleMethod(frame, 26, null, 0);
    Screen1.label1InitRepl = new ModuleMethod(frame, 27, null, 0);
    Screen1.label1Init = new ModuleMethod(frame, 28, null, 0);
    Screen1.vLabelInitRepl = new ModuleMethod(frame, 29, null, 0);
    Screen1.vLabelInit = new ModuleMethod(frame, 30, null, 0);
    Screen1.clock1InitRepl = new ModuleMethod(frame, 31, null, 0);
    Screen1.clock1Init = new ModuleMethod(frame, 32, null, 0);
    // Zero-argument handler for Clock1's Timer event, bound by run under Clock1$Timer.
    Clock1$Timer = new ModuleMethod(frame, 33, Screen1.symClock1Timer, 0);
    Screen1.startappAds1InitRepl = new ModuleMethod(frame, 34, null, 0);
    Screen1.startappAds1Init = new ModuleMethod(frame, 35, null, 0);
    StartappAds1$InitializeSuccess = new ModuleMethod(frame, 36, Screen1.symStartappAds1InitializeSuccess, 0);
    // Arity 4097, exactly one argument, matching the single status parameter of the handler.
    UnityAds1$InitializationComplete = new ModuleMethod(frame, 37, Screen1.symUnityAds1InitializationComplete, 4097);
  }

  /**
   * Sets Clock1's TimerAlwaysFires to FALSE and TimerInterval to 3000. It is identical to
   * clock1Properties.
   */
  static Object clock1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(Screen1.symClock1, Screen1.symTimerAlwaysFires, Boolean.FALSE, Screen1.symBoolean);
    return runtime.setAndCoerceProperty$Ex(Screen1.symClock1, Screen1.symTimerInterval, Screen1.clockTimerInterval, Screen1.symNumber);
  }

  /**
   * Joins the names of several symbols into one interned symbol. Each symbol's string is pushed
   * onto a list, which reverses the order; reverseInPlace restores it before string-append. For
   * example, symbols a, b, c give ("c" "b" "a"), reversed to ("a" "b" "c"), producing the symbol
   * abc.
   */
  public static SimpleSymbol symbolAppend(Object[] rest$Mnof$Mnsymbols) {
    try {
      Object symbols = LList.makeList(rest$Mnof$Mnsymbols, 0);
      LList lst = LList.Empty;
      // A non-symbol element fails the Symbol cast, and the catch below rethrows it unchecked.
      for (Object rest = symbols; rest != LList.Empty;) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        Symbol symbol = (Symbol) pair.getCar();
        lst = Pair.make(misc.symbol$To$String(symbol), lst);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply
              .apply2(strings.string$Mnappend,
                  LList.reverseInPlace(lst)));
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Binds name to value in the global-variable environment. $define calls it with the value
   * returned by each queued global thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    // The formatted message goes to androidLogForm, whose body in this class is empty.
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Centers v's text with alignment 1, sets its text color and gives it the shared Width value. It
   * is identical to vLabelProperties.
   */
  static Object vLabelPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(Screen1.symV, Screen1.symTextAlignment, Screen1.numTextAlignment, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symV, Screen1.symTextColor, Screen1.textColorNeutral, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symV, Screen1.symWidth, Screen1.numFillParent, Screen1.symNumber);
  }

  static Object vLabelProperties() {
    runtime.setAndCoerceProperty$Ex(Screen1.symV, Screen1.symTextAlignment, Screen1.numTextAlignment, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symV, Screen1.symTextColor, Screen1.textColorNeutral, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symV, Screen1.symWidth, Screen1.numFillParent, Screen1.symNumber);
  }

  /**
   * Gives Image1 a 150 by 150 size and shows the same picture file the screen uses as its Icon. It
   * is identical to image1Properties.
   */
  static Object image1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(Screen1.symImage1, Screen1.symHeight, Screen1.numImageSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symImage1, Screen1.symPicture, "HTML_NOTPAD_LOGO.png", Screen1.symText);
    return runtime.setAndCoerceProperty$Ex(Screen1.symImage1, Screen1.symWidth, Screen1.numImageSize, Screen1.symNumber);
  }

  /**
   * Makes Label1 bold and sets its text to "Loading....". It is identical to label1PropertiesRepl.
   */
  static Object label1Properties() {
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel1, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    return runtime.setAndCoerceProperty$Ex(Screen1.symLabel1, Screen1.symTextProperty, "Loading....", Screen1.symText);
  }

  static Object clock1Properties() {
    runtime.setAndCoerceProperty$Ex(Screen1.symClock1, Screen1.symTimerAlwaysFires, Boolean.FALSE, Screen1.symBoolean);
    return runtime.setAndCoerceProperty$Ex(Screen1.symClock1, Screen1.symTimerInterval, Screen1.clockTimerInterval, Screen1.symNumber);
  }

  /**
   * Delivers an event from a component to its blocks handler. The handler runs only if
   * registeredComponentName is bound and bound to this very component object, compared by
   * identity. Returns true only when the handler finishes without throwing. A stop request, a
   * permission failure or any other error leaves the result false.
   */
  @Override
  public boolean dispatchEvent(Component $component, String registeredComponentName, String name, Object[] args) {
    boolean handled = false;
    // Converts the string to an interned symbol so it matches the keys used by
    // addToFormEnvironment.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity check: an event from a different object that shares the registered name is
      // ignored, and false is returned.
      if ($component == lookupInFormEnvironment(registeredObject)) {
        // lookupHandler builds the full event name from component and event name, and returns the
        // bound handler or Boolean.FALSE.
        Object method = this.lookupHandler(registeredComponentName, name);
        try {
          // Try to apply the method handler to the arguments.
          Scheme.apply.apply2(method, LList.makeList(args, 0));
          handled = true;
        } catch (StopBlocksExecution stopException) {
        } catch (PermissionException e) {
          // A PermissionNeeded event raised by the form itself goes to processException, to avoid
          // looping back into PermissionDenied. Other permission failures are reported through
          // PermissionDenied with the missing permission.
          e.printStackTrace();
        	if((this == $component) && IsEqual.apply(name,"PermissionNeeded"))	processException(e);
        	else PermissionDenied($component,name,e.getPermissionNeeded());
        } catch(Throwable ex) {
        	// Any other failure is logged, printed and shown through processException; handled
        	// stays false.
        	androidLogForm(ex.getMessage());
        	ex.printStackTrace();
        	processException(ex);
        } // end try
      } // end if
    } else {
      // The name is no longer bound in the environment, so the delegation is removed and later
      // events for it stop arriving here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, name);
    }
    return handled;
  }

  /**
   * Makes Label2 bold at size 20 and sets its welcome text, alignment, color and shared Width. It
   * is identical to label2PropertiesRepl.
   */
  static Object label2Properties() {
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    // The FontTypeface value 2 comes from numAlignVertical, so changing that constant also changes
    // this typeface.
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symFontTypeface, Screen1.numAlignVertical, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symTextProperty, "Welcome to HTML Editor Notepad ", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symTextAlignment, Screen1.numTextAlignment, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symTextColor, Screen1.textColorValue, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symWidth, Screen1.numFillParent, Screen1.symNumber);
  }

  /**
   * Receives the messages built by the environment and error paths; its body is empty, so they
   * produce no output.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Sets Vertical_Arrangement1's alignment, background color, Height and Width. It is identical to
   * verticalArrangementProperties.
   */
  static Object verticalArrangementPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symAlignHorizontal, Screen1.numAlignHorizontal, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symAlignVertical, Screen1.numAlignVertical, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symBackgroundColor, Screen1.backgroundColorValue, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symHeight, Screen1.numFillParent, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symWidth, Screen1.numFillParent, Screen1.symNumber);
  }

  /**
   * Turns on StartappAds1's ReturnAds and SplashAds and turns off TestMode and UserConsent. It is
   * identical to startappAds1PropertiesRepl.
   */
  static Object startappAds1Properties() {
    runtime.setAndCoerceProperty$Ex(Screen1.symStartappAds1, Screen1.symReturnAds, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symStartappAds1, Screen1.symSplashAds, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symStartappAds1, Screen1.symTestMode, Boolean.FALSE, Screen1.symBoolean);
    return runtime.setAndCoerceProperty$Ex(Screen1.symStartappAds1, Screen1.symUserConsent, Boolean.FALSE, Screen1.symBoolean);
  }

  /**
   * Same settings as image1PropertiesRepl: a 150 by 150 size and the logo picture.
   */
  static Object image1Properties() {
    runtime.setAndCoerceProperty$Ex(Screen1.symImage1, Screen1.symHeight, Screen1.numImageSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symImage1, Screen1.symPicture, "HTML_NOTPAD_LOGO.png", Screen1.symText);
    return runtime.setAndCoerceProperty$Ex(Screen1.symImage1, Screen1.symWidth, Screen1.numImageSize, Screen1.symNumber);
  }

  /**
   * Returns null and has no side effects.
   */
  static Object nullPromise() {
    return null;
  }

  /**
   * Same two settings as label1Properties: FontBold and the "Loading...." text.
   */
  static Object label1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel1, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    return runtime.setAndCoerceProperty$Ex(Screen1.symLabel1, Screen1.symTextProperty, "Loading....", Screen1.symText);
  }

  /**
   * Same five settings as verticalArrangementPropertiesRepl, for the queued path.
   */
  static Object verticalArrangementProperties() {
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symAlignHorizontal, Screen1.numAlignHorizontal, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symAlignVertical, Screen1.numAlignVertical, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symBackgroundColor, Screen1.backgroundColorValue, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symHeight, Screen1.numFillParent, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symVerticalArrangement1, Screen1.symWidth, Screen1.numFillParent, Screen1.symNumber);
  }

  /**
   * Prepends a (component . event) pair, so the newest pair is first. $define reads the car as the
   * component and the cdr as the event.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Builds the screen. It runs run() to fill the queues, binds the form, registers the queued
   * events and creates each component inside its container. It then binds globals, forces the
   * after-creation promises, runs each init thunk and finally calls Initialize on every component.
   * Each stage depends on the one before it: containers must exist before children, and properties
   * are applied only after every component is bound.
   */
  @Override
  public void $define() {
	try {
	  	Language.setDefaults(Scheme.getInstance());

	  	try {
	  		// An Exception from run is reported, but building continues with whatever was queued
	  		// before the failure.
	  		run();
	  	} catch (Exception e) {
	  		androidLogForm(e.getMessage());
	  		processException(e);
	  	}

	  	// Binding the form itself under Screen1 lets the component loop resolve Screen1 as a
	  	// container.
	  	Screen1.Screen1 = this;
    addToFormEnvironment(Screen1.symScreen1, this);

    // Null names become null strings, and are passed to registerEventForDelegation as null.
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
      // One reversed copy is shared by all three component loops, so creation, init thunks and
      // Initialize calls follow the same queue order.
      Object components = lists.reverse(this.components$Mnto$Mncreate);
      // The null-value thunk is added after run, so it is the last global queued and bound. Its
      // result, not the thunk itself, is bound under *the-null-value*.
      addToGlobalVars(Screen1.symNullValue, Screen1.nullValueThunk);

      // Create every component inside its container and bind it by name.
      for (Object component = components; component != LList.Empty;) {
        Pair componentPair = (Pair) component;
        Object component$Mninfo = componentPair.getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        Object component$Mntype = lists.cadr.apply1(component$Mninfo);
        // The container must already be bound. Vertical_Arrangement1 is bound by an earlier pass
        // of this loop before its children are reached.
        Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
        // Constructs the class named by the type string, passing the container as the constructor
        // argument.
        Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
        // Stores the new object in the field whose name matches the component name, such as v or
        // Clock1.
        SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
        addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        component = componentPair.getCdr();
      }

      // Each thunk is called now, and its returned value is what gets bound in the global-variable
      // environment.
      for (Object lst = lists.reverse(this.global$Mnvars$Mnto$Mncreate); lst != LList.Empty;) {
        Pair varPair = (Pair) lst;
        Object var$Mnval = varPair.getCar();
        Object var = lists.car.apply1(var$Mnval);
        Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
        addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        lst = varPair.getCdr();
      }

      // Forces the promises in queue order; in non-REPL mode this applies screen1Properties once.
      for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;) {
        Pair thunkPair = (Pair) thunks;
        misc.force(thunkPair.getCar());
        thunks = thunkPair.getCdr();
      }

      for (Object component2 = components; component2 != LList.Empty;) {
        Pair componentPair = (Pair) component2;
        Object component$Mninfo = componentPair.getCar();
        Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
        // FALSE marks a component with no init thunk; those are skipped but still reach
        // callInitialize below.
        if (init$Mnthunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(init$Mnthunk);
        }
        component2 = componentPair.getCdr();
      }

      for (Object component3 = components; component3 != LList.Empty;) {
        Pair componentPair = (Pair) component3;
        Object component$Mninfo = componentPair.getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        // Reads the field back by name rather than from the environment, so the field set earlier
        // must hold the created object.
        this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
        component3 = componentPair.getCdr();
      }
      return;
    } catch (YailRuntimeError e) {
      // A YailRuntimeError during building is shown as an alert instead of being thrown; any other
      // Throwable reaches the outer rethrow.
      processException(e);
    }
	} catch (Throwable undeclared) {
	  	throw rethrow$(undeclared);
	}
  }

  /**
   * Same seven Label2 settings as label2Properties, for the REPL path.
   */
  static Object label2PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symFontBold, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symFontSize, Screen1.numFontSize, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symFontTypeface, Screen1.numAlignVertical, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symTextProperty, "Welcome to HTML Editor Notepad ", Screen1.symText);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symTextAlignment, Screen1.numTextAlignment, Screen1.symNumber);
    runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symTextColor, Screen1.textColorValue, Screen1.symNumber);
    return runtime.setAndCoerceProperty$Ex(Screen1.symLabel2, Screen1.symWidth, Screen1.numFillParent, Screen1.symNumber);
  }

  /**
   * Prepends the thunk; $define reverses the list, so thunks run first-queued first.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Assumes the form environment exists; run creates it before any lookup.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Handler for StartappAds1's InitializeSuccess event. It only sets the current form and returns
   * the value bound as *the-null-value*, falling back to the runtime's own null value if that name
   * is unbound.
   */
  public Object StartappAds1$InitializeSuccess() {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.symNullValue, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * Handler for UnityAds1's InitializationComplete event. status is sanitized but its result is
   * not kept, and the method returns the global null value in the same way as the StartappAds1
   * handler.
   */
  public Object UnityAds1$InitializationComplete(Object status) {
    runtime.sanitizeComponentData(status);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.symNullValue, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * Catch-all event route for handlers bound by component class rather than instance. The handler
   * name is "any$" + class simple name + "$" + event, so a Timer event from a Clock looks up
   * any$Clock$Timer. When nothing is bound, the lookup returns FALSE and no handler runs.
   */
  @Override
  public void dispatchGenericEvent(Component $component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(
        strings.stringAppend(new Object[]{"any$", this.getSimpleName($component), "$", eventName}).toString()));
    if (handler != Boolean.FALSE) {
      try {
        // Arguments are the component, then TRUE or FALSE for notAlreadyHandled, then the event's
        // own arguments in order.
        Scheme.apply
            .apply2(handler,
                lists.cons($component,
                    lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                        LList.makeList(args, 0))));
      } catch (StopBlocksExecution stopException) {
      } catch (PermissionException e) {
        e.printStackTrace();
        // Same permission rule as dispatchEvent: the form's own PermissionNeeded goes to
        // processException, and every other permission failure goes to PermissionDenied.
        if ((this == $component) && IsEqual.apply(eventName, "PermissionNeeded"))
          processException(e);
        else
          PermissionDenied($component, eventName, e.getPermissionNeeded());
      } catch (Throwable ex) {
        androidLogForm(ex.getMessage());
        ex.printStackTrace();
        processException(ex);
      } // end try
    } // end if
  }

  /**
   * Same four StartappAds1 settings as startappAds1Properties, for the REPL path.
   */
  static Object startappAds1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(Screen1.symStartappAds1, Screen1.symReturnAds, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symStartappAds1, Screen1.symSplashAds, Boolean.TRUE, Screen1.symBoolean);
    runtime.setAndCoerceProperty$Ex(Screen1.symStartappAds1, Screen1.symTestMode, Boolean.FALSE, Screen1.symBoolean);
    return runtime.setAndCoerceProperty$Ex(Screen1.symStartappAds1, Screen1.symUserConsent, Boolean.FALSE, Screen1.symBoolean);
  }

  /**
   * Forwards the message's string form to RetValManager; a null message is passed as null.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Handler for Clock1's Timer event. Each time it fires, it opens the screen named MainActivity
   * through the open another screen primitive, with its single text argument.
   */
  public Object Clock1$Timer() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("MainActivity"), Screen1.openAnotherScreenLocation, "open another screen");
  }

  /**
   * Shows an alert built from the exception. The message comes from calling its getMessage member
   * by name. The title is the error type for a YailRuntimeError and "Runtime Error" otherwise, and
   * the button reads "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.symGetMessage));
  	  RuntimeErrorAlert.alert(this, message == null ? null : message.toString()
  			, (ex instanceof YailRuntimeError)?((YailRuntimeError)ex).getErrorType():"Runtime Error", "End Application");
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName, for example Clock1 and
   * Timer giving the name run bound as Clock1$Timer. It returns the bound handler, or FALSE if
   * none is bound.
   */
  public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        ((component$Mnname) == null ? null : component$Mnname.toString()),
        ((event$Mnname) == null ? null : event$Mnname.toString()))));
  }

  /**
   * Uses the runtime class, so a Clock instance yields "Clock". A null component makes getClass
   * throw.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Queues one component as a four-element list (container, type, name, init thunk), read back in
   * $define with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(
          LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk),
          this.components$Mnto$Mncreate);
  }

  /**
   * Queues a (var thunk) pair; the thunk is called only when $define binds globals.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Throws any Throwable without declaring it, through an unchecked generic cast. The
   * RuntimeException return type lets callers write "throw rethrow$(...)" so the compiler treats
   * the path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
  	    throw (T) throwable;
  }

  /**
   * One-argument form: returns FALSE when the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Binds a name in the form environment. $define binds the form, each created component and the
   * handlers queued by run through this method.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns default$Mnval both when the form environment has not been created yet and when the
   * name is unbound, so lookups never fail on a null environment.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnval) {
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : default$Mnval;
  }

  /**
   * Entry point called from $define. It runs run($ctx) with output discarded and hands any
   * Throwable, together with the original consumer, to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // Saves the caller's consumer and swaps in VoidConsumer, so REPL-mode results written by
    // run($ctx) are dropped.
    $ctx.consumer = VoidConsumer.instance;
    Throwable ex;
    try {
      run($ctx);
      ex = null;
    } catch (Throwable caught) {
      ex = caught;
    }
    // Runs cleanup with the saved consumer, whether run($ctx) returned normally or threw.
    ModuleBody.runCleanup($ctx, ex, $result);
  }

}
