/*
 * Drives the quiz screens. Each of twelve mode buttons opens the quiz page for one kana set and
 * one pair of asked and offered fields. Answers move the total, right and error counters. Counts
 * are kept per mode, survive a relaunch and are reset on confirmation. Every counter read waits
 * until QuizPageState.busy is false.
 */
package com.cydalor.japanese50yin;

import static com.cydalor.japanese50yin.Launch.click;
import static com.cydalor.japanese50yin.Launch.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.cydalor.japanese50yin.sound.KanaEntry;
import com.cydalor.japanese50yin.ui.QuizPageState;
import com.lianxiriyu.sigens.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
  /**
   * Grouped four per set (syllabary, voiced, youon), so i / 4 picks the set and i % 4 the field
   * pair in the first test. For example, index 6 is the voiced set with romaji asked and hiragana
   * offered.
   */
  private static final int[] MODE_BUTTONS = {
      R.id.button_sh2a, R.id.button_sk2a, R.id.button_sa2h, R.id.button_sa2k,
      R.id.button_vh2a, R.id.button_vk2a, R.id.button_va2h, R.id.button_va2k,
      R.id.button_bh2a, R.id.button_bk2a, R.id.button_ba2h, R.id.button_ba2k};
  private static final int[] ANSWERS = {R.id.button_answer0, R.id.button_answer1, R.id.button_answer2, R.id.button_answer3};

  /**
   * JUnit makes a new instance for each test method, so every test starts from its own launch.
   */
  private MainActivity activity = Launch.start();

  @Test
  public void selectionButtonsOpenTheQuizOfTheirSetAndDirection() {
    List<Function<KanaEntry, String>> asked = Arrays.asList(e -> e.hiragana, e -> e.katakana, e -> e.romaji, e -> e.romaji);
    List<Function<KanaEntry, String>> offered = Arrays.asList(e -> e.romaji, e -> e.romaji, e -> e.hiragana, e -> e.katakana);
    KanaEntry[][] sets = {activity.getSyllabaryItems(), activity.getVocalItems(), activity.getBendsoundItems()};
    click(activity, R.id.button_test);
    for (int i = 0; i < MODE_BUTTONS.length; i++) {
      click(activity, MODE_BUTTONS[i]);
      assertSame(activity.testPanel.getView(), shown(activity));
      waitForCounts("1", "0", "0");
      List<String> askable = fields(sets[i / 4], asked.get(i % 4));
      List<String> offerable = fields(sets[i / 4], offered.get(i % 4));
      assertTrue(askable.contains(text(R.id.textView_question)));
      List<String> choices = new ArrayList<>();
      for (int answer : ANSWERS) {
        choices.add(text(answer));
      }
      assertTrue(offerable.containsAll(choices));
      assertTrue(choices.contains(activity.getTestSession().getAnswer()));
      click(activity, R.id.button_back);
      assertSame(activity.convertPanel.getView(), shown(activity));
    }
    click(activity, R.id.button_back);
    assertSame(activity.menuPanel.getView(), shown(activity));
  }

  @Test
  public void gameCountsRightWrongNextAndClearPerMode() {
    int mode = new Random().nextInt(MODE_BUTTONS.length);
    openMode(mode);
    waitForCounts("1", "0", "0");
    // Counter trace: a right answer moves 1,0,0 to 2,1,0. A wrong one shows a dialog and, once
    // confirmed, gives 3,1,1. Next raises only the total, giving 4,1,1.
    click(activity, answerButton(true));
    waitForCounts("2", "1", "0");
    // Read before the wrong click because the dialog message must read question, then " ---> ",
    // then answer.
    String question = text(R.id.textView_question);
    String answer = activity.getTestSession().getAnswer();
    click(activity, answerButton(false));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("がんばって", shadowOf(dialog).getTitle().toString());
    assertEquals(question + " ---> " + answer, shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitForCounts("3", "1", "1");
    click(activity, R.id.button_next);
    waitForCounts("4", "1", "1");

    // After a relaunch, another mode starts at 1,0,0. Reopening the first mode then shows 5,1,1,
    // which means its counts were kept and the total rose by one on reopening.
    activity = Launch.start();
    openMode((mode + 1) % MODE_BUTTONS.length);
    waitForCounts("1", "0", "0");
    click(activity, R.id.button_back);
    click(activity, MODE_BUTTONS[mode]);
    waitForCounts("5", "1", "1");

    // Clear asks for confirmation before setting all three counters to 0.
    click(activity, R.id.button_clear);
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.clearlogtips), shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitForCounts("0", "0", "0");
  }

  @Test
  public void countsOfOneModeDoNotLeakIntoAnother() {
    // Counts stored for one set and direction must read 0 under another direction of the same set
    // and under the same direction of another set, and must come back as 7,5,2.
    activity.setQuizMode(QuizType.VOCAL, QuizDirection.A2K);
    activity.saveTotalCount(7);
    activity.saveRightCount(5);
    activity.saveErrorCount(2);
    activity.setQuizMode(QuizType.VOCAL, QuizDirection.A2H);
    assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(activity.getTotalCount(), activity.getRightCount(), activity.getErrorCount()));
    activity.setQuizMode(QuizType.BENDSOUND, QuizDirection.A2K);
    assertEquals(0, activity.getRightCount());
    activity.setQuizMode(QuizType.VOCAL, QuizDirection.A2K);
    assertEquals(Arrays.asList(7, 5, 2), Arrays.asList(activity.getTotalCount(), activity.getRightCount(), activity.getErrorCount()));
  }

  private void openMode(int mode) {
    click(activity, R.id.button_test);
    click(activity, MODE_BUTTONS[mode]);
  }

  /** The answer button showing the right choice, or one showing a wrong one. */
  private int answerButton(boolean right) {
    for (int answer : ANSWERS) {
      // When right is true, this returns the first button whose text equals the answer; when
      // false, the first whose text differs. It throws if no button qualifies.
      if (text(answer).equals(activity.getTestSession().getAnswer()) == right) {
        return answer;
      }
    }
    throw new AssertionError("no such choice");
  }

  private void waitForCounts(String total, String right, String error) {
    // After busy clears, one more idle lets posted view updates run before the counters are read.
    Launch.idleUntil(() -> !QuizPageState.busy(activity.testPanel));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(total, right, error), Arrays.asList(
        text(R.id.textView_total), text(R.id.textView_right), text(R.id.textView_error)));
  }

  private String text(int id) {
    return ((TextView) shown(activity).findViewById(id)).getText().toString();
  }

  private static List<String> fields(KanaEntry[] entries, Function<KanaEntry, String> field) {
    List<String> out = new ArrayList<>();
    for (KanaEntry entry : entries) {
      out.add(field.apply(entry));
    }
    return out;
  }
}
