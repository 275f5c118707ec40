package com.cydalor.japanese50yin.ui;

/** Lets the tests wait for the quiz page's background tasks. */
public final class QuizPageState {
  public static boolean busy(TestGamePage page) {
    return page.nextRunning || page.resetRunning;
  }
}
