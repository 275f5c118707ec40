package com.cydalor.japanese50yin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchEndsOnHomeMenuWithKanaLoaded() {
    MainActivity activity = Launch.start();
    Launch.idleUntil(() -> !activity.updateDialog.isShowing());
    assertSame(activity.syllabaryPanel.getView(),
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    assertEquals(51, activity.getSyllabaryItems().length);
    assertEquals(25, activity.getVocalItems().length);
    assertEquals(33, activity.getBendsoundItems().length);
    assertFalse(activity.updateDialog.isShowing());
  }
}
