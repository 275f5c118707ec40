/*
 * Checks that a launch ends on the home menu with the three kana sets loaded, and that
 * WaitingDialog shows its title whether the text is set before or after show().
 */
package com.cydalor.japanese50yin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydalor.updater.IdRes;
import com.cydalor.updater.view.WaitingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchEndsOnHomeMenuWithKanaLoaded() {
    MainActivity activity = Launch.start();
    // Launch.start only waits for loading and the sound pool. The test also waits for the waiting
    // dialog to close before checking which view sits in the content frame.
    Launch.idleUntil(() -> !activity.waitingDialog.isShowing());
    assertSame(activity.menuPanel.getView(),
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    // The expected sizes are 51 syllabary, 25 voiced and 33 youon entries.
    assertEquals(51, activity.getSyllabaryItems().length);
    assertEquals(25, activity.getVocalItems().length);
    assertEquals(33, activity.getBendsoundItems().length);
    assertFalse(activity.waitingDialog.isShowing());
  }

  @Test
  public void waitingDialogShowsItsTitleWhetherSetBeforeOrAfterShow() {
    MainActivity activity = Launch.start();
    activity.showMessage("after");
    // The looper is idled so that work posted by showMessage has run before the title is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("after", title(activity.waitingDialog));
    WaitingDialog dialog = new WaitingDialog(activity);
    dialog.setTitleText("before");
    dialog.show();
    assertEquals("before", title(dialog));
  }

  private static String title(Dialog dialog) {
    return ((TextView) dialog.findViewById(IdRes.progress_title_textView)).getText().toString();
  }
}
