/*
 * Drives app screens under Robolectric the way Android would. Each started activity's
 * ActivityController is kept in controllers, keyed by the activity, so later lifecycle steps need
 * only the activity. follow records the intent that started a screen in startedBy, and close needs
 * that record to hand the result to the screen below. Both maps are static and hold an entry for
 * each activity started.
 */
package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The host's part: starts screens as Android would and hands results back to the screen below. */
final class AppHost {
  private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
  private static final Map<Activity, Intent> startedBy = new HashMap<>();

  static Screen1 launch() {
    Context app = RuntimeEnvironment.getApplication();
    // The package's launcher intent. The cast requires its activity to be Screen1, or a
    // ClassCastException follows.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return (Screen1) start(intent);
  }

  static void pass(long millis) {
    // Advances the main looper's clock by millis and runs each task due by then, such as Clock
    // ticks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Starts the screen that the given one asked for, or returns null when it asked for none. */
  static Activity follow(Activity from) {
    IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
    if (next == null) {
      return null;
    }
    // The requesting screen is paused and stopped but not destroyed, as Android does for an
    // activity that is covered. close restarts it later.
    controllers.get(from).pause().stop();
    Activity started = start(next.intent);
    startedBy.put(started, next.intent);
    return started;
  }

  /** Ends a screen that finished and gives its result to the screen below it. */
  static void close(Activity closed, Activity below) {
    controllers.get(closed).pause().stop().destroy();
    // The result goes back with the intent that follow recorded. For a screen not started through
    // follow, startedBy gives null.
    shadowOf(below).receiveResult(startedBy.get(closed), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    controllers.get(below).restart().resume();
    pass(0);
  }

  static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // Hidden views and everything under them are skipped. List rows are read from the adapter
    // rather than from child views.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof AdapterView) {
      Adapter adapter = ((AdapterView<?>) view).getAdapter();
      for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
        texts.add(String.valueOf(adapter.getItem(i)));
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  private static Activity start(Intent intent) {
    try {
      // setup() takes the activity named in the intent through create, start and resume and makes
      // it visible.
      Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
      controllers.put(controller.get(), controller);
      // Runs the tasks the new screen posted while it was starting.
      pass(0);
      return controller.get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private AppHost() {
  }
}
