package com.cydalor.japanese50yin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints the texts of the page shown once loading
 * has finished. Not part of the test suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() {
    MainActivity activity = Launch.start();
    for (String text : Launch.texts(activity.findViewById(android.R.id.content))) {
      System.out.println(text);
    }
  }
}
