/*
 * Drives the updater end to end against a local HTTP server on 127.0.0.1. The /info path returns
 * the JSON held in info with status infoStatus, and /app.apk streams the random bytes of apk in
 * two parts held apart by the release latch. Checks run UpdateChecker on a thread of their own,
 * then idle the main looper so that its dialog appears. Downloads run UpdateService through
 * Robolectric and are watched through notification id 0. Before each check, UpdateChecker's static
 * lastCheckTime is set by reflection so that the check is not skipped.
 */
package com.cydalor.updater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.cydalor.japanese50yin.Launch;
import com.cydalor.japanese50yin.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdaterTest.ReportedDownload.class)
public class UpdaterTest {
  /**
   * Refilled with fresh random bytes in start, so the downloaded file can be compared byte for
   * byte with what the server sent.
   */
  private final byte[] apk = new byte[5000];
  /**
   * Holds the apk response after its first 1000 bytes until it is counted down, by the download
   * test or at the latest by stop.
   */
  private final CountDownLatch release = new CountDownLatch(1);
  private HttpServer server;
  private String base;
  /**
   * Volatile because the server's handler thread reads these while the test thread changes them
   * between checks.
   */
  private volatile String info;
  private volatile int infoStatus = 200;
  private MainActivity activity;
  private Application app;

  /** The host's DownloadManager reports one finished download, as the test sets it. */
  @Implements(DownloadManager.class)
  public static class ReportedDownload {
    /**
     * Set by the test before it sends the broadcast; query puts it in the local_filename column of
     * its one row.
     */
    static String localFile;

    @Implementation
    protected Cursor query(DownloadManager.Query query) {
      // local_uri is null in the only row, so whatever the receiver installs can only come from
      // local_filename.
      MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "local_filename", "local_uri"});
      cursor.addRow(new Object[] {1, localFile, null});
      return cursor;
    }
  }

  @Before
  public void start() throws Exception {
    new Random().nextBytes(apk);
    // Port 0 lets the system pick a free port; base is then built from the port actually bound.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/info", exchange -> {
      byte[] body = info.getBytes("UTF-8");
      exchange.sendResponseHeaders(infoStatus, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.createContext("/app.apk", exchange -> {
      exchange.sendResponseHeaders(200, apk.length);
      OutputStream out = exchange.getResponseBody();
      // Sending 1000 of the 5000 bytes and flushing lets the service post its downloading
      // notification while the download is still open; the rest follows only after release, or
      // after 10 seconds.
      out.write(apk, 0, 1000);
      out.flush();
      try {
        release.await(10, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
      out.write(apk, 1000, apk.length - 1000);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    // downloadUrl points back at this server, so the dialog's positive button leads to /app.apk.
    info = "{\"versionCode\": 2, \"versionName\": \"2.0\", \"description\": \"new\", \"downloadUrl\": \"" + base + "/app.apk\"}";
    // The app's own check at launch is skipped (a check ran "just now") and waited for, so that
    // the tests' checks don't depend on which test ran first.
    long justNow = System.currentTimeMillis() - 1;
    lastCheckTime().set(null, justNow);
    activity = Launch.start();
    app = RuntimeEnvironment.getApplication();
    Launch.idleUntil(() -> lastCheck() != justNow);
  }

  @After
  public void stop() {
    // Counting down first lets an apk handler that is still waiting finish its write, instead of
    // waiting out its 10 seconds.
    release.countDown();
    server.stop(0);
  }

  @Test
  public void checkOffersOnlyANewerVersion() throws Exception {
    AlertDialog dialog = check();
    assertEquals(app.getString(StringRes.soft_update_title), shadowOf(dialog).getTitle().toString());
    // The negative button dismisses the offer; idling runs the dismissal so that isShowing reads
    // false.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());

    // Each later check must leave the first dialog as the latest one. A versionCode of 1 is not
    // offered. A 500 status gives nothing even for versionCode 3. With the autoupdate preference
    // false, nothing is shown either.
    info = info.replace("\"versionCode\": 2", "\"versionCode\": 1");
    assertSame(dialog, check());
    info = info.replace("\"versionCode\": 1", "\"versionCode\": 3");
    infoStatus = 500;
    assertSame(dialog, check());
    infoStatus = 200;
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("autoupdate", false).commit();
    assertSame(dialog, check());
  }

  @Test
  public void updateButtonDownloadsTheApkAndNotifies() throws Exception {
    shadowOf(app).clearStartedServices();
    // The positive button should start UpdateService with the apk URL under the "fileurl" extra.
    check().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
    assertEquals(base + "/app.apk", started.getStringExtra("fileurl"));

    // startCommand takes flags 0 and startId 1; the built service is kept so its apkFile can be
    // read afterwards.
    UpdateService service = Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1).get();
    // Notification 0 appears while the handler is blocked on release after 1000 bytes, so its
    // title must still be the downloading one.
    Launch.idleUntil(() -> notification() != null);
    assertEquals(app.getString(StringRes.soft_update_downloading), notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // Lets the server send the remaining 4000 bytes, after which the notification text turns to
    // the finished message.
    release.countDown();
    Launch.idleUntil(() -> app.getString(StringRes.soft_update_downloadover).equals(text(notification())));
    File file = service.apkFile;
    assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    // The finished notification's tap intent is a VIEW of the file's URI with the package-archive
    // MIME type.
    Intent install = shadowOf(notification().contentIntent).getSavedIntent();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals(Uri.fromFile(file), install.getData());
    assertEquals("application/vnd.android.package-archive", install.getType());
  }

  @Test
  public void downloadOfAMissingOrUnreachableApkNotifiesFailure() throws Exception {
    // Two failure cases: a path with no context, which the server answers with 404, and a port
    // that nothing listens on.
    for (String url : new String[] {base + "/missing.apk", "http://127.0.0.1:" + closedPort() + "/app.apk"}) {
      // Cleared on each pass so that the previous pass's failure notification cannot satisfy this
      // pass's wait.
      app.getSystemService(NotificationManager.class).cancelAll();
      Intent intent = new Intent(app, UpdateService.class).putExtra("fileurl", url);
      Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
      Launch.idleUntil(() -> app.getString(StringRes.soft_update_downloadfail).equals(text(notification())));
    }
  }

  @Test
  public void downloadCompleteInstallsOnlyTheSavedDownload() {
    ReportedDownload.localFile = "/sdcard/Download/update.apk";
    PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("prefrence_download_key", 7L).commit();
    shadowOf(app).clearNextStartedActivities();
    // ID 8 does not match the saved ID 7, so the broadcast must be ignored: no activity started
    // and no toast.
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 8L));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(app).getNextStartedActivity());
    assertNull(ShadowToast.getLatestToast());

    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(app.getString(StringRes.soft_update_downloadover), ShadowToast.getTextOfLatestToast());
    Intent install = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals(Uri.parse("file:///sdcard/Download/update.apk"), install.getData());
    assertEquals("application/vnd.android.package-archive", install.getType());
  }

  @Test
  public void fetcherGivesNullOnEveryFailure() throws Exception {
    UpdateInfoFetcher fetcher = new UpdateInfoFetcher();
    // The .invalid domain never resolves, so this covers the lookup failure.
    assertNull(fetcher.fetchUpdateInfo("http://no-such-host.invalid/info"));
    assertNull(fetcher.fetchUpdateInfo("http://127.0.0.1:" + closedPort() + "/info"));
    assertNull(fetcher.fetchUpdateInfo(base + "/nothing-here"));
    info = "not json";
    assertNull(fetcher.fetchUpdateInfo(base + "/info"));
    // Valid JSON that carries only versionCode must also give null.
    info = "{\"versionCode\": 2}";
    assertNull(fetcher.fetchUpdateInfo(base + "/info"));
  }

  /** Runs a check against the local server on its own thread, and gives the latest dialog. */
  private AlertDialog check() throws Exception {
    // Reset to 0 so that the checker's time check cannot skip this run.
    lastCheckTime().set(null, 0L);
    Thread thread = new Thread(new UpdateChecker(activity, "com.cydalor.japanese50yin", base + "/info", MainActivity.class));
    thread.start();
    // Joining waits until the fetch is done; the dialog is posted to the main looper and only
    // appears after idle.
    thread.join();
    shadowOf(Looper.getMainLooper()).idle();
    // When a check shows nothing, this is still the earlier dialog, which is how assertSame
    // detects that no offer was made.
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  /** A local port that nothing listens on. */
  private static int closedPort() throws Exception {
    // Binds a free loopback port with a backlog of 1 and closes it when the try block exits, then
    // returns its number.
    try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
      return socket.getLocalPort();
    }
  }

  private Notification notification() {
    // Null until the service posts a notification with id 0.
    return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
  }

  private static String text(Notification notification) {
    // Gives null when there is no notification; a missing text becomes the string "null", which
    // matches none of the expected messages.
    return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
  }

  private static Field lastCheckTime() throws Exception {
    // The field is private and static, so it is made accessible and used with a null receiver.
    Field field = UpdateChecker.class.getDeclaredField("lastCheckTime");
    field.setAccessible(true);
    return field;
  }

  private static long lastCheck() {
    try {
      // Wraps reflection's checked exceptions so the lambda given to idleUntil can call this.
      return lastCheckTime().getLong(null);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
