/*
 * Stand-in for the analytics SDK's activity tracker that BaseActivity drives from onStart and
 * onStop: only the fields and methods BaseActivity uses. Tracking is on; nothing goes over the
 * network, the sessions and screen views it is asked to send are logged by bm.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public final class n {
  private static n instance = null;

  /** Tracking enabled; b: screen views are sent. */
  public boolean a = false;
  public boolean b = false;
  /** Screens started and not yet stopped. */
  public int c = 0;
  /** Session timeout in ms (0: no timeout); e: time of the last stop. */
  public long d = 30000L;
  public long e = 0L;
  /** Screen names cached by canonical class name. */
  public Map f = new HashMap();
  public bm g = null;
  public ScreenNameSource h = new ScreenNameSource();
  public Clock i = new Clock();
  public Timer j = null;
  public q k = null;
  /** True while the app is in the foreground. */
  public boolean l = false;

  public static synchronized n a() {
    if (instance == null) {
      instance = new n();
    }
    return instance;
  }

  /** Takes the context on first use and turns tracking on. */
  public final void a(Context context) {
    if (g == null) {
      g = new bm(context);
      a = true;
      b = true;
    }
  }

  /** Cancels a pending check for leaving the foreground. */
  public final synchronized void b() {
    if (j != null) {
      j.cancel();
      j = null;
    }
    k = null;
  }
}
