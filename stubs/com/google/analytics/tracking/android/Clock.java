/*
 * Stand-in for the analytics SDK's clock (n.i): wall time in milliseconds.
 */
package com.google.analytics.tracking.android;

public final class Clock {
  public final long a() {
    return System.currentTimeMillis();
  }
}
