/*
 * Stand-in for the push/ad service that MainActivity starts: a plain Service that does nothing.
 */
package com.org.cpp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Refresh extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
