/*
 * Checks the splash screen on its own: what it shows, when its clock opens the notes list, and how
 * its frame procedures and error alert behave. Each test launches a fresh Screen1 through AppHost
 * and moves time with AppHost.pass.
 */
package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  @Test
  public void splashShowsWelcomeLogoAndVersionOnItsGradientThenOpensTheNotesAfterThreeSeconds() {
    Screen1 splash = AppHost.launch();

    // AppHost.texts reads only visible views, in view order.
    assertEquals(Arrays.asList("Welcome to HTML Editor Notepad ", "Loading....", "5.4.3.2.1.0"), AppHost.texts(splash));
    TextView welcome = (TextView) splash.Label2.getView();
    assertEquals(Typeface.BOLD, welcome.getTypeface().getStyle());
    assertEquals(150, splash.Image1.getView().getLayoutParams().width);
    GradientDrawable gradient = (GradientDrawable) splash.Vertical_Arrangement1.getView().getBackground();
    // The colours are signed ints because the gradient stub narrows each colour number to int.
    assertArrayEquals(new int[] {-205, -1, -1565085}, gradient.getColors());

    // 2900 ms starts nothing and 200 ms more does, so the splash timer fires within that window.
    AppHost.pass(2900);
    assertNull(shadowOf(splash).peekNextStartedActivityForResult());
    AppHost.pass(200);
    assertTrue(AppHost.follow(splash) instanceof MainActivity);
  }

  @Test
  public void clockWaitsWhileAnotherScreenIsInFrontAndFiresAgainWhenSplashReturns() {
    Screen1 splash = AppHost.launch();
    AppHost.pass(3100);
    Activity notes = AppHost.follow(splash);

    // Unless TimerAlwaysFires is set, the Clock stub dispatches only while its form is in the
    // foreground, so the stopped splash opens nothing in these 10 s.
    AppHost.pass(10000);
    assertNull(shadowOf(splash).peekNextStartedActivityForResult());

    notes.onBackPressed();
    AppHost.close(notes, splash);
    AppHost.pass(3100);
    assertTrue(AppHost.follow(splash) instanceof MainActivity);
  }

  @Test
  public void coloursAboveTwoToTheThirtyFirstKeepTheirValue() {
    Screen1 splash = AppHost.launch();
    // Colour values above 2^31 must keep all 32 bits when they become ARGB ints.
    assertEquals(0xFFFFFFFF, ((TextView) splash.v.getView()).getCurrentTextColor());
    assertEquals(0xFFEEEEEE, ((TextView) splash.Label2.getView()).getCurrentTextColor());
  }

  @Test
  public void frameRefusesAnArgumentOfTheWrongTypeNamingIt() throws Throwable {
    Screen1 splash = AppHost.launch();
    assertSame(splash.Clock1, splash.lookup$Mnin$Mnform$Mnenvironment.apply1(SimpleSymbol.valueOf("Clock1")));
    try {
      // A String is not a Symbol, so the frame's cast fails and the WrongType names argument 1.
      splash.lookup$Mnin$Mnform$Mnenvironment.apply1("Clock1");
      fail();
    } catch (WrongType e) {
      assertEquals(1, e.number);
    }
  }

  @Test
  public void frameProceduresTakeTheArgumentsOfTheFormsDispatchAndErrorMethods() throws Throwable {
    Screen1 splash = AppHost.launch();
    splash.dispatchGenericEvent.apply4(splash.Clock1, "Timer", Boolean.TRUE, new Object[0]);
    assertEquals(Boolean.TRUE, splash.dispatchEvent.apply4(splash.Clock1, "Clock1", "Timer", new Object[0]));
    assertTrue(AppHost.follow(splash) instanceof MainActivity);

    splash.process$Mnexception.apply1(new YailRuntimeError("No screen X", "Switch Screen"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void openingAScreenThatDoesNotExistShowsTheRuntimeErrorAlertThatEndsTheApp() throws Throwable {
    Screen1 splash = AppHost.launch();
    try {
      runtime.open$Mnanother$Mnscreen.apply1("NoSuchScreen");
      fail();
    } catch (YailRuntimeError e) {
      splash.processException(e);
    }
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(alert.isShowing());
    // The looper has to run before the finish triggered by the positive button shows in
    // isFinishing.
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppHost.pass(0);
    assertTrue(splash.isFinishing());
  }
}
