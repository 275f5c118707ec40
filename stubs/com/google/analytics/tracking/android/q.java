/*
 * Stand-in for the analytics SDK's timer task that BaseActivity schedules one second after the
 * last screen stops: if no screen has started again, the app has left the foreground.
 */
package com.google.analytics.tracking.android;

import java.util.TimerTask;

public final class q extends TimerTask {
  private final n tracker;

  public q(n tracker, byte unused) {
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    synchronized (tracker) {
      if (tracker.c == 0) {
        tracker.l = false;
      }
    }
  }
}
