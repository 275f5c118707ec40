/*
 * Checks what MainActivity does when paused and when started or stopped. The first pause
 * broadcasts an INSTALL_SHORTCUT intent and sets the pref_key_shortcut_created preference, and a
 * later resume and pause sends no second one. No broadcast is sent when a launcher favourites
 * provider already lists the app name. Starts, stops and restarts change fields of the object
 * returned by n.a() and log hits under the "Analytics" tag, which hits() reads back. Every test
 * launches through Launch, which keeps the controller in a static field.
 */
package com.cydalor.japanese50yin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.analytics.tracking.android.n;
import com.lianxiriyu.sigens.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** A launcher whose favourites hold one entry, titled with the app name. */
  public static class LauncherFavorites extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // MatrixCursor takes the caller's projection as its columns, so the two-value row below only
      // fits a two-column projection.
      MatrixCursor cursor = new MatrixCursor(projection);
      // Only a lookup whose first argument is the app's own name finds a row; any other name gets
      // an empty cursor.
      if (args[0].equals(getContext().getString(R.string.app_name))) {
        cursor.addRow(new Object[] {args[0], null});
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /**
   * The pause after resume checks that the preference written by the first pause keeps the
   * broadcast count at one.
   */
  @Test
  public void firstPauseInstallsTheShortcutOnce() {
    Launch.start();
    Launch.controller.pause();
    List<Intent> sent = shortcuts();
    assertEquals(1, sent.size());
    Intent shortcut = sent.get(0);
    assertEquals(app.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    // The default here is true, so a missing "duplicate" extra fails the check; the intent must
    // carry false explicitly.
    assertFalse(shortcut.getBooleanExtra("duplicate", true));
    Intent opens = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
    assertEquals(Intent.ACTION_MAIN, opens.getAction());
    assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
    assertEquals(app.getResources().getResourceName(R.drawable.ic_launcher), icon.resourceName);
    assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_key_shortcut_created", false));

    Launch.controller.resume().pause();
    assertEquals(1, shortcuts().size());
  }

  @Test
  public void noShortcutWhenTheLauncherListsTheApp() {
    // Registers LauncherFavorites under the launcher settings authority. With that provider
    // listing the app, the pause must send no shortcut.
    Robolectric.buildContentProvider(LauncherFavorites.class).create("com.android.launcher.settings");
    Launch.start();
    Launch.controller.pause();
    assertEquals(0, shortcuts().size());
  }

  @Test
  public void startsAndStopsAreTrackedWithSessions() {
    // Resets fields on the object from n.a() so that state left by another test cannot change the
    // values asserted below.
    n tracker = n.a();
    tracker.c = 0;
    tracker.l = false;
    tracker.e = 0L;
    tracker.d = 30000L;
    Launch.start();
    String name = MainActivity.class.getCanonicalName();
    assertEquals(1, tracker.c);
    assertEquals(name, tracker.f.get(name));
    assertEquals(List.of("session start", "screen " + name), hits());

    long beforeStop = System.currentTimeMillis();
    Launch.controller.pause().stop();
    assertEquals(0, tracker.c);
    assertTrue(tracker.e >= beforeStop);
    assertNotNull(tracker.k);
    // Launch.idleUntil runs the main looper until l is false, failing after ten seconds.
    Launch.idleUntil(() -> !tracker.l);

    ShadowLog.clear();
    // With d at 30000 the restart logs only a screen hit. Once d is set to 1, the next restart
    // logs "session start" before the screen hit.
    Launch.controller.restart();
    assertEquals(List.of("screen " + name), hits());
    Launch.controller.stop();
    Launch.idleUntil(() -> !tracker.l);
    tracker.d = 1L;
    ShadowLog.clear();
    Launch.controller.restart();
    assertEquals(List.of("session start", "screen " + name), hits());
  }

  private List<Intent> shortcuts() {
    List<Intent> out = new ArrayList<>();
    // Keeps only broadcasts with the launcher's INSTALL_SHORTCUT action from the shadow
    // application's list.
    for (Intent intent : shadowOf(app).getBroadcastIntents()) {
      if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())) {
        out.add(intent);
      }
    }
    return out;
  }

  private static List<String> hits() {
    List<String> out = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
      // Keeps the text after the first ": ", so "x: session start" becomes "session start". If the
      // message has no ": ", indexOf returns -1, the substring starts at 1, and only the first
      // character is dropped.
      out.add(item.msg.substring(item.msg.indexOf(": ") + 2));
    }
    return out;
  }
}
