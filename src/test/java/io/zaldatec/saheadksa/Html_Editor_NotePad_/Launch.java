package io.zaldatec.saheadksa.Html_Editor_NotePad_;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: runs the app in its host, Robolectric, and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() {
    Activity screen = AppHost.launch();
    System.out.println(screen.getClass().getSimpleName() + ": " + AppHost.texts(screen));
    AppHost.pass(3100);
    screen = AppHost.follow(screen);
    System.out.println(screen.getClass().getSimpleName() + ": " + AppHost.texts(screen));
  }
}
