/*
 * Stand-in for the analytics SDK's sender: starting a session and sending a screen view are
 * logged instead of going over the network.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

public final class bm {
  private final String packageName;

  bm(Context context) {
    packageName = context.getPackageName();
  }

  /** Starts a new session. */
  public final void a() {
    log("session start");
  }

  /** Sends a screen view. */
  public final void c(String screenName) {
    log("screen " + screenName);
  }

  private void log(String hit) {
    Log.i("Analytics", packageName + ": " + hit);
  }
}
