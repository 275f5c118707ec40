/*
 * Drives MainActivity's pages through clicks and BACK presses. It checks which page's view fills
 * the content frame, what the kana grids and the stroke page show, and which sounds play.
 * Single-entry sounds go through the activity's SoundPool, which is shadowed by StreamPool to give
 * distinct stream ids and record stops. Speak-all recordings go through MediaPlayer, and each
 * player's shadow is collected when it is created. Every test starts from a fresh launch, and
 * entries are drawn at random, so a failure can depend on the index picked.
 */
package com.cydalor.japanese50yin;

import static com.cydalor.japanese50yin.Launch.back;
import static com.cydalor.japanese50yin.Launch.click;
import static com.cydalor.japanese50yin.Launch.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydalor.japanese50yin.sound.KanaEntry;
import com.cydalor.japanese50yin.ui.Page;
import com.lianxiriyu.sigens.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PagesTest.StreamPool.class)
public class PagesTest {
  /**
   * Unseeded, so each run exercises different entries.
   */
  private final Random random = new Random();
  /**
   * Filled in creation order by the create listener registered in launch(); last() reads the
   * newest entry.
   */
  private final List<ShadowMediaPlayer> players = new ArrayList<>();
  private MainActivity activity;

  /** Numbers the pool's streams apart from its sound ids, and keeps the streams stopped. */
  @Implements(SoundPool.class)
  public static class StreamPool extends ShadowSoundPool {
    /**
     * The latest stream id, which is 100 plus the sound id, so sound 3 plays as stream 103. This
     * keeps a stream id from matching a sound id in the stop check.
     */
    int lastStream;
    final List<Integer> stopped = new ArrayList<>();

    @Override
    protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
      // Calling super keeps the base shadow's record of played sounds, which wasResourcePlayed
      // reads.
      super._play(soundId, left, right, priority, loop, rate);
      lastStream = 100 + soundId;
      return lastStream;
    }

    @Implementation
    protected void stop(int streamId) {
      // Only records the id.
      stopped.add(streamId);
    }
  }

  @Before
  public void launch() {
    // Every source reports a 100 ms duration and no preparation delay. A speak-all track therefore
    // completes when the looper is advanced past 100 ms.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    activity = Launch.start();
  }

  @Test
  public void homeMenuOpensEachPageAndBackAsksBeforeExit() {
    int[] buttons = {R.id.button_syllabary, R.id.button_vocal, R.id.button_bendsound, R.id.button_test, R.id.button_about};
    Page[] pages = {activity.syllabaryPanel, activity.vocalPanel, activity.bendsoundPanel, activity.convertPanel, activity.aboutPanel};
    for (int i = 0; i < buttons.length; i++) {
      click(activity, buttons[i]);
      assertSame(pages[i].getView(), shown(activity));
      // Each page is left by sending handler message 11 and idling, not by a click, before the
      // next menu button is clicked.
      activity.getHandler().sendEmptyMessage(11);
      shadowOf(Looper.getMainLooper()).idle();
    }
    back(activity);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.exittips), shadowOf(dialog).getMessage().toString());
    // The negative button keeps the activity running. The positive button, after a second BACK,
    // finishes it once the looper has run.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    assertFalse(activity.isFinishing());
    back(activity);
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void fiftySoundListShowsEntriesOpensStrokePageAndSpeaksAll() {
    click(activity, R.id.button_syllabary);
    GridView grid = shown(activity).findViewById(R.id.gridView_voice);
    assertEquals(51, grid.getAdapter().getCount());
    int index = random.nextInt(51);
    KanaEntry entry = activity.getSyllabaryItems()[index];
    assertEquals(Arrays.asList(entry.hiragana, entry.katakana, entry.romaji),
        Launch.texts(grid.getAdapter().getView(index, null, grid)));
    // Passes the same value as position and id, then idles so that the item click's page switch
    // has happened before the checks.
    grid.performItemClick(null, index, index);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(entry, activity.getCurrentItem());
    assertSame(activity.strokePanel.getView(), shown(activity));
    click(activity, R.id.button_back);

    // The speak-all button toggles. The first click starts s_all. The second ends that player and
    // shows the stopping toast. The third starts a new player, which completes within the 500 ms
    // idle given its 100 ms length. After completion, the next click starts playback again instead
    // of stopping it.
    click(activity, R.id.button_speekauto);
    assertPlaying(R.raw.s_all, R.string.speekautorunning);
    click(activity, R.id.button_speekauto);
    assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    assertTrue(ShadowToast.showedToast(activity.getString(R.string.speekautostoping)));
    click(activity, R.id.button_speekauto);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, last().getState());
    click(activity, R.id.button_speekauto);
    assertPlaying(R.raw.s_all, R.string.speekautorunning);
    // Going to the menu ends the player that is still playing.
    click(activity, R.id.button_menu);
    assertEquals(ShadowMediaPlayer.State.END, last().getState());
    assertSame(activity.menuPanel.getView(), shown(activity));
  }

  @Test
  public void strokePageShowsEntrySwitchesKanaPlaysAndStepsWithWrap() {
    click(activity, R.id.button_syllabary);
    GridView grid = shown(activity).findViewById(R.id.gridView_voice);
    int index = random.nextInt(51);
    KanaEntry entry = activity.getSyllabaryItems()[index];
    grid.performItemClick(null, index, index);
    shadowOf(Looper.getMainLooper()).idle();
    // The page opens on the hiragana image with the katakana letter shown. button_stroke swaps to
    // the katakana image and the hiragana letter, and a second click swaps back.
    assertStroke(entry, entry.hiraganaImageId, entry.katakana);
    click(activity, R.id.button_stroke);
    assertStroke(entry, entry.katakanaImageId, entry.hiragana);
    click(activity, R.id.button_stroke);
    click(activity, R.id.button_pronunciation);
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(entry.soundResId));

    click(activity, R.id.button_nextone);
    // Next and previous wrap over 51 entries. From index 0, next gives 1, then two previous clicks
    // give (0 + 50) % 51 = 50.
    assertSame(activity.getSyllabaryItems()[(index + 1) % 51], activity.getCurrentItem());
    click(activity, R.id.button_prevone);
    click(activity, R.id.button_prevone);
    int previous = (index + 50) % 51;
    KanaEntry shown = activity.getSyllabaryItems()[previous];
    assertStroke(shown, shown.hiraganaImageId, shown.katakana);
    // 51 - previous clicks reach entry 0 by wrapping; when previous is 50, one click does it.
    for (int i = previous; i < 51; i++) {
      click(activity, R.id.button_nextone);
    }
    assertSame(activity.getSyllabaryItems()[0], activity.getCurrentItem());
    click(activity, R.id.button_prevone);
    assertSame(activity.getSyllabaryItems()[50], activity.getCurrentItem());
    click(activity, R.id.button_back);
    // Leaving the stroke page stops exactly one stream, the latest one played, told apart from
    // sound ids by StreamPool's numbering.
    StreamPool pool = Shadow.extract(activity.soundPool);
    assertEquals(Arrays.asList(pool.lastStream), pool.stopped);
    assertSame(activity.syllabaryPanel.getView(), shown(activity));
  }

  @Test
  public void voicedListPlaysTappedEntryAndSpeaksAll() {
    checkSoundList(R.id.button_vocal, activity.vocalPanel, activity.getVocalItems(), R.raw.v_all);
  }

  @Test
  public void youonListPlaysTappedEntryAndSpeaksAll() {
    checkSoundList(R.id.button_bendsound, activity.bendsoundPanel, activity.getBendsoundItems(), R.raw.b_all);
  }

  @Test
  public void aboutPageBackReturnsHome() {
    click(activity, R.id.button_about);
    assertSame(activity.aboutPanel.getView(), shown(activity));
    click(activity, R.id.button_back);
    assertSame(activity.menuPanel.getView(), shown(activity));
  }

  @Test
  public void backKeyGoesToEachPagesGoBack() {
    Page[] pages = {activity.syllabaryPanel, activity.strokePanel, activity.vocalPanel, activity.bendsoundPanel,
        activity.convertPanel, activity.testPanel, activity.aboutPanel};
    Page[] targets = {activity.menuPanel, activity.syllabaryPanel, activity.menuPanel, activity.menuPanel,
        activity.menuPanel, activity.convertPanel, activity.menuPanel};
    for (int i = 0; i < pages.length; i++) {
      // setScreen shows a page directly, so the stroke and quiz pages are reached here without
      // choosing an entry or a quiz mode.
      activity.setScreen(pages[i]);
      back(activity);
      assertSame(targets[i].getView(), shown(activity));
    }
  }

  @Test
  public void mendedKatakanaNameTheSameSyllableAsTheirHiragana() {
    // These checks are pinned to list positions, so reordering a kana list means updating these
    // indices.
    assertEquals("づヅ", pair(activity.getVocalItems()[12]));
    assertEquals("ぺペ", pair(activity.getVocalItems()[23]));
    assertEquals("びゃビャ", pair(activity.getBendsoundItems()[27]));
    assertEquals("びゅビュ", pair(activity.getBendsoundItems()[28]));
    assertEquals("ちゆチユ", pair(activity.getBendsoundItems()[7]));
    assertEquals("うウ", pair(activity.getSyllabaryItems()[47]));
  }

  private static String pair(KanaEntry entry) {
    return entry.hiragana + entry.katakana;
  }

  /**
   * Shared check for the voiced and youon lists. A tap stays on the page, and no looper idle runs
   * between the item click and the checks. The current item and its sound are therefore expected
   * to be set during the click itself.
   */
  private void checkSoundList(int button, Page page, KanaEntry[] entries, int allSound) {
    click(activity, button);
    assertSame(page.getView(), shown(activity));
    GridView grid = shown(activity).findViewById(R.id.gridView_voice);
    assertEquals(entries.length, grid.getAdapter().getCount());
    int index = random.nextInt(entries.length);
    assertEquals(Arrays.asList(entries[index].hiragana, entries[index].katakana, entries[index].romaji),
        Launch.texts(grid.getAdapter().getView(index, null, grid)));
    grid.performItemClick(null, index, index);
    assertSame(entries[index], activity.getCurrentItem());
    assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(entries[index].soundResId));
    click(activity, R.id.button_speekauto);
    assertPlaying(allSound, R.string.speekautorunning);
    click(activity, R.id.button_menu);
    assertEquals(ShadowMediaPlayer.State.END, last().getState());
    assertSame(activity.menuPanel.getView(), shown(activity));
  }

  private void assertStroke(KanaEntry entry, int image, String letter) {
    assertSame(activity.strokePanel.getView(), shown(activity));
    ImageView picture = shown(activity).findViewById(R.id.imageView_stroke);
    // Compares the drawable's source resource id, so the image is checked by resource and not by
    // pixels.
    assertEquals(image, shadowOf(picture.getDrawable()).getCreatedFromResId());
    assertEquals(letter, ((TextView) shown(activity).findViewById(R.id.textView_letter)).getText().toString());
    assertEquals(entry.romaji, ((TextView) shown(activity).findViewById(R.id.textView_alpha)).getText().toString());
  }

  private void assertPlaying(int sound, int toast) {
    // Only the newest MediaPlayer is checked.
    assertEquals(sound, last().getSourceResId());
    assertEquals(ShadowMediaPlayer.State.STARTED, last().getState());
    assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
  }

  private ShadowMediaPlayer last() {
    // Throws IndexOutOfBoundsException when no player has been created yet.
    return players.get(players.size() - 1);
  }
}
