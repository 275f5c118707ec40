/*
 * Stand-in for the analytics SDK's screen name lookup (n.h): it holds no names, so a screen is
 * sent under its class name.
 */
package com.google.analytics.tracking.android;

public final class ScreenNameSource {
  public final String a(String canonicalName) {
    return null;
  }
}
