package com.cydalor.japanese50yin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Launches MainActivity as the host does and waits for ResourceLoader; shared by the tests. */
public final class Launch {
  public static ActivityController<MainActivity> controller;

  public static MainActivity start() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    idleUntil(() -> !activity.loadingStarted && activity.soundPool != null);
    return activity;
  }

  /** The root view of the page now shown. */
  public static View shown(MainActivity activity) {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** Clicks the view with this id on the page now shown, then lets the handler run. */
  public static void click(MainActivity activity, int id) {
    shown(activity).findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Presses BACK, then lets the handler run. */
  public static void back(MainActivity activity) {
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until done, or fails after a few seconds. */
  public static void idleUntil(BooleanSupplier done) {
    long deadline = System.currentTimeMillis() + 10000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > deadline) {
        throw new AssertionError("timed out");
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /** The texts shown by the views under root, in layout order. */
  public static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    if (root instanceof TextView) {
      out.add(((TextView) root).getText().toString());
    } else if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        out.addAll(texts(group.getChildAt(i)));
      }
    }
    return out;
  }
}
