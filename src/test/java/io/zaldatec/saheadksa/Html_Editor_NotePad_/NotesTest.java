/*
 * Exercises the notes flow end to end. The splash opens the notes list, New_Button or a tap on a
 * row opens the CreateNote editor, and Save stores the note's HTML in the "Notes"
 * SharedPreferences under its title. Tests seed or read that store directly, and they check
 * feedback through toasts and the ad stubs' shown lists. openNotes waits 3100 ms because
 * Screen1Test shows the splash switches screens between 2900 and 3100 ms.
 */
package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
  /**
   * Robolectric gives each test a fresh application, so this store starts empty in every test.
   */
  private final SharedPreferences notesStore = RuntimeEnvironment.getApplication().getSharedPreferences("Notes", Context.MODE_PRIVATE);
  private Screen1 splash;
  private MainActivity notes;

  private void openNotes() {
    splash = AppHost.launch();
    AppHost.pass(3100);
    notes = (MainActivity) AppHost.follow(splash);
  }

  private CreateNote openNewNote() {
    openNotes();
    notes.New_Button.getView().performClick();
    return (CreateNote) AppHost.follow(notes);
  }

  private static void write(CreateNote editor, String title, String html) {
    ((EditText) editor.Title_TextBox.getView()).setText(title);
    ((EditText) editor.Note_TextBox.getView()).setText(html);
    editor.Save_Button.getView().performClick();
    // Lets the tasks Save posted run before the caller asserts.
    AppHost.pass(0);
  }

  @Test
  public void notesListShowsTheSavedTitlesAfterTheSplash() {
    notesStore.edit().putString("Shopping", "<b>milk</b>").putString("Ideas", "<i>later</i>").commit();
    openNotes();
    // Ideas is expected first although Shopping was written first, so the list does not follow
    // insertion order.
    assertEquals(Arrays.asList("Ideas", "Shopping"), notes.ListView1.Elements());
  }

  @Test
  public void newNoteOpensAnEmptyEditorAndSaveStoresTheHtmlUnderItsTitle() {
    CreateNote editor = openNewNote();
    assertEquals("", editor.Title_TextBox.Text());

    write(editor, "Shopping", "<b>milk</b>");

    assertEquals("<b>milk</b>", notesStore.getString("Shopping", null));
    assertEquals("Note saved", ShadowToast.getTextOfLatestToast());
    // The UnityAds1 stub records each placement it shows. A save with a title shows exactly one.
    assertEquals(Collections.singletonList("Interstitial_Android"), editor.UnityAds1.shown);
  }

  @Test
  public void saveWithoutATitleStoresNothingAndAsksForOne() {
    CreateNote editor = openNewNote();
    write(editor, "", "<b>milk</b>");
    assertTrue(notesStore.getAll().isEmpty());
    assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
    assertTrue(editor.UnityAds1.shown.isEmpty());
  }

  @Test
  public void tappingATitleOpensThatNoteAndSaveOverwritesIt() {
    notesStore.edit().putString("Shopping", "<b>milk</b>").commit();
    openNotes();
    ((ListView) notes.ListView1.getView()).performItemClick(null, 0, 0);
    CreateNote editor = (CreateNote) AppHost.follow(notes);
    assertEquals("Shopping", editor.Title_TextBox.Text());
    assertEquals("<b>milk</b>", editor.Note_TextBox.Text());

    write(editor, "Shopping", "<b>bread</b>");
    assertEquals("<b>bread</b>", notesStore.getString("Shopping", null));
  }

  @Test
  public void closingTheEditorReadsTheListAgain() {
    CreateNote editor = openNewNote();
    write(editor, "Todo", "<p>call</p>");
    editor.Close_Button.getView().performClick();
    assertTrue(editor.isFinishing());
    // Close only finishes the editor. AppHost.close then destroys it and restarts the list, which
    // reads the store again.
    AppHost.close(editor, notes);
    assertEquals(Collections.singletonList("Todo"), notes.ListView1.Elements());
  }

  @Test
  public void frameProceduresOfBothScreensTakeTheArgumentsOfTheFormsDispatchAndErrorMethods() throws Throwable {
    openNotes();
    // Applies the screens' procedures directly with the argument shapes the frame's apply4
    // accepts: a Boolean third argument for the generic event and a String component name for
    // dispatchEvent.
    notes.dispatchGenericEvent.apply4(notes.New_Button, "Click", Boolean.TRUE, new Object[0]);
    assertEquals(Boolean.TRUE, notes.dispatchEvent.apply4(notes.New_Button, "New_Button", "Click", new Object[0]));
    CreateNote editor = (CreateNote) AppHost.follow(notes);
    editor.dispatchGenericEvent.apply4(editor.Save_Button, "Click", Boolean.TRUE, new Object[0]);
    assertEquals(Boolean.TRUE, editor.dispatchEvent.apply4(editor.Save_Button, "Save_Button", "Click", new Object[0]));
    assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());

    notes.process$Mnexception.apply1(new YailRuntimeError("No screen X", "Switch Screen"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    editor.process$Mnexception.apply1(new YailRuntimeError("No screen Y", "Switch Screen"));
    assertEquals("No screen Y", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
  }

  @Test
  public void backKeyClosesTheEditor() {
    CreateNote editor = openNewNote();
    editor.onBackPressed();
    assertTrue(editor.isFinishing());
  }

  @Test
  public void bannerHolderAppearsOnceTheBannerHasLoaded() {
    assertTrue(openNewNote().Horizontal_Arrangement2.Visible());
  }

  @Test
  public void editorClockShowsAStartAppInterstitialAfterAMinuteAndReachesNoOtherScreen() {
    CreateNote editor = openNewNote();
    // After 59 s nothing has been shown, and 2 s more passes the minute. The further 120 s checks
    // that the interstitial appears once and not once a minute.
    AppHost.pass(59000);
    assertTrue(editor.StartappAds1.shown.isEmpty());
    AppHost.pass(2000);
    assertEquals(Collections.singletonList("interstitial"), editor.StartappAds1.shown);
    // Neither lower screen was asked to open anything while the editor's clock ran.
    assertNull(shadowOf(splash).peekNextStartedActivityForResult());
    assertNull(shadowOf(notes).peekNextStartedActivityForResult());
    AppHost.pass(120000);
    assertEquals(1, editor.StartappAds1.shown.size());
  }
}
