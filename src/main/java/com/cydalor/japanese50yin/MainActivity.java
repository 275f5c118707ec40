/*
 * Single activity that hosts every page of the app. onCreate builds all Page objects up front,
 * shows a waiting dialog and starts ResourceLoader on a background thread. That loader fills the
 * kana arrays and the SoundPool, then posts codes that MainHandler turns into page switches. Pages
 * call back here to step through syllabaryItems, play single sounds or a whole recording, and pick
 * a quiz mode. The quiz type and direction of that mode also key the saved statistics.
 */
package com.cydalor.japanese50yin;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.Toast;

import com.lianxiriyu.sigens.R;
import com.org.cpp.Refresh;
import com.cydalor.japanese50yin.sound.KanaEntry;
import com.cydalor.japanese50yin.sound.KanaSoundBank;
import com.cydalor.japanese50yin.sound.quiz.Quiz;
import com.cydalor.japanese50yin.sound.quiz.QuizFactory;
import com.cydalor.japanese50yin.ui.ConvertPage;
import com.cydalor.japanese50yin.ui.HomeMenuPage;
import com.cydalor.japanese50yin.ui.Page;
import com.cydalor.japanese50yin.ui.SoundListPage;
import com.cydalor.japanese50yin.ui.StrokeOrderPage;
import com.cydalor.japanese50yin.ui.StubClickListener;
import com.cydalor.japanese50yin.ui.StubPage;
import com.cydalor.japanese50yin.ui.TestGamePage;
import com.cydalor.japanese50yin.ui.VoiceListPage;
import com.cydalor.japanese50yin.ui.VoicePage;
import com.cydalor.updater.UpdateChecker;
import com.cydalor.updater.view.WaitingDialog;

public class MainActivity extends BaseActivity {
	
	
  /**
   * Created and shown in onCreate; MainHandler recreates it only if it is null, and hides it when
   * loading ends.
   */
  WaitingDialog waitingDialog = null;
    
  // 当前画面
  private Page currentScreen = null;

  
  /**
   * All pages are built in onCreate, and MainHandler shows them by message codes 11 to 16.
   */
  HomeMenuPage menuPanel = null;

  VoiceListPage syllabaryPanel = null;

  StrokeOrderPage strokePanel = null;

  VoicePage vocalPanel = null;

  SoundListPage bendsoundPanel = null;

  ConvertPage convertPanel = null;

  TestGamePage testPanel = null;

  // 关于画面
  StubPage aboutPanel = null;

  // 50音列表
  KanaEntry[] syllabaryItems = null;

  //  android 语音播放用对象
  SoundPool soundPool = null;
  // The stream that playSound last started, for stopSound.
  private int soundStreamId = 0;
  
  
  /**
   * The entry the pages act on; onPause stops its sound, and previousItem and nextItem set it from
   * syllabaryItems.
   */
  private KanaEntry currentItem = null;

  
  /**
   * Filled by ResourceLoader on its own thread; null until then, like syllabaryItems and
   * bendsoundItems.
   */
  KanaEntry[] vocalItems = null;
  
  KanaEntry[] bendsoundItems = null;
  
  
  // 测试用类，创建测试
  QuizFactory testFactory = null;
  
  
  // 当前测试
  private Quiz testSession = null;
  
  
  
  //播放整个音声用
  private MediaPlayer mediaPlayer = null;
  
  //加载中标识
  boolean loadingStarted = false;
  
  // 发信用对象
  Handler handler = null;

  /**
   * Both are set together by setQuizMode and must be set before any statistics getter or saver
   * runs, since those call toString on both.
   */
  private QuizType quizType = null;
  private QuizDirection convertMode = null;
  
  /**
   * Position in syllabaryItems, kept by setItemIndex, previousItem and nextItem.
   */
  private int itemIndex = 0;
  
  public MainActivity() {
    // Built in the constructor so the handler is there before onCreate hands the activity to
    // ResourceLoader; it is bound to the looper of the creating thread.
    handler = new MainHandler(this);
    
    quizType = null;
    convertMode = null;
  }

  private void onNewStart() {
      Intent serviceIntent = new Intent(this, Refresh.class);
      startService(serviceIntent);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      onNewStart();
      
      // The splash layout stays on screen until MainHandler handles code 11 and calls setScreen.
      setContentView(R.layout.splash_layout);
      
     waitingDialog = new WaitingDialog(this);
     waitingDialog.show();
      menuPanel = new HomeMenuPage(this);
      syllabaryPanel = new VoiceListPage(this);
      strokePanel = new StrokeOrderPage(this);
      vocalPanel = new VoicePage(this);
      bendsoundPanel = new SoundListPage(this);
      convertPanel = new ConvertPage(this);
      testPanel = new TestGamePage(this);
      aboutPanel = new StubPage(this);
      
      // 构造画面
      menuPanel.createView();
      syllabaryPanel.createView();
      strokePanel.createView();
      vocalPanel.createView();
      bendsoundPanel.createView();
      convertPanel.createView();
      testPanel.createView();
      
      // 关于画面
      // The about page is put together here instead of through createView, by setting its view,
      // back button and listener directly.
      aboutPanel.view = LayoutInflater.from(this).inflate(R.layout.about_layout, null);
      aboutPanel.backButton = (Button) aboutPanel.view.findViewById(R.id.button_back);
      aboutPanel.backButton.setOnClickListener(new StubClickListener(aboutPanel));
      
      // 读入数据
      if (!loadingStarted) {
          // Stops a second loader from starting while one runs; ResourceLoader clears it at the
          // end, so a later onCreate loads again.
          loadingStarted = true;
          new Thread(new ResourceLoader(this)).start();
        }

      UpdateChecker checker = new UpdateChecker(this,
              "com.cydalor.japanese50yin",
              "http://updates.example/blog/static/529416102013851923640/",
              MainActivity.class);
      // The update check runs on its own thread, alongside the resource loader.
      new Thread(checker).start();

  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean retCode = false;
      // Only the first press of BACK, not key repeats, goes to the current page's goBack and is
      // consumed; every other key returns false without calling super.
      if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
    	  currentScreen.goBack();
    	  retCode = true;
      }
      
      return retCode;
  }


  // 暂停用
  @Override
  protected void onPause() {
      // Any exception from stopping the sound is swallowed so that stopSpeech and super.onPause
      // still run.
      try {
          // 停止当前发音
          stopSound(currentItem);
      } catch (Exception e) {
      }
      
      // 停止语音播放
      stopSpeech();
      super.onPause();
  }

  public final void showMessage(String message) {
    // Code 22 makes the handler show the waiting dialog with this text on its own thread, so this
    // method can be called from ResourceLoader's thread.
    Message msg = handler.obtainMessage(22, message);
    handler.sendMessage(msg);
  }

  public final void playSyllabaryAudio() {
    toggleSpeech(R.raw.s_all);
  }

  public final void playVocalAudio() {
    toggleSpeech(R.raw.v_all);
  }

  public final void playBendsoundAudio() {
    toggleSpeech(R.raw.b_all);
  }

  //播放语音开始停止
  private void toggleSpeech(int audioResId) {
    // A player that is playing is stopped and dropped; otherwise a held player (one that has
    // played to its end) is dropped too, and a new one is made from audioResId.
    boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
    if (isPlaying) {
      Toast.makeText(this, R.string.speekautostoping, Toast.LENGTH_SHORT).show();
      stopSpeech();
    } else {
      Toast.makeText(this, R.string.speekautorunning, Toast.LENGTH_SHORT).show();
      stopSpeech();
      mediaPlayer = MediaPlayer.create(this, audioResId);
      mediaPlayer.start();
    }
  }

  // 停止发音
  public final void stopSpeech() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      // Dropping the reference makes the next toggleSpeech create a new player.
      mediaPlayer = null;
    }
  }

  // 设定当前画面
  public final void setScreen(Page page) {
    currentScreen = page;
    setContentView(currentScreen.getView());
  }

  public final KanaEntry[] getSyllabaryItems() {
    return syllabaryItems;
  }

  public final KanaEntry getCurrentItem() {
    return currentItem;
  }

  public final void setCurrentItem(KanaEntry entry) {
    this.currentItem = entry;
    
  }

  public final void setItemIndex(int index) {
    itemIndex = index;
    
  }

  public final KanaEntry[] getVocalItems() {
    return vocalItems;
  }
  
  public final KanaEntry[] getBendsoundItems() {
    return bendsoundItems;
  }
  
  public final Quiz getTestSession() {
    return testSession;
  }
 
  
  public final void playSound(KanaEntry entry) {
    if (entry != null) {
      // Entries with no sound id are skipped without error; the sound plays at full volume on both
      // channels, priority 0, no loop, normal rate.
      Integer soundNum = KanaSoundBank.getSoundId(entry);
      if (soundNum != null) {
        soundStreamId = soundPool.play(soundNum, 1, 1, 0, 0, 1);
      }
    }
  }
  
  // 停止发音
  public final void stopSound(KanaEntry entry) {
    if (entry != null) {
      // Entries with no sound id are skipped as in playSound; the stream playSound started is stopped.
      Integer soundNum = KanaSoundBank.getSoundId(entry);
      if (soundNum != null) {
        soundPool.stop(soundStreamId);
      }
    }
  }
  
  public final void previousItem() {
    itemIndex--;
    // Wraps around: with 10 entries, index 0 steps back to 9, and in nextItem index 9 steps
    // forward to 0.
    if (itemIndex < 0) {
      itemIndex = syllabaryItems.length - 1;
    }
    currentItem = syllabaryItems[itemIndex];
  }
  
  public final void nextItem() {
    itemIndex++;
    if (itemIndex >= syllabaryItems.length) {
      itemIndex = 0;
    }
    currentItem = syllabaryItems[itemIndex];
    
  }

  // 设定测试类型和方向
  public final void setQuizMode(QuizType type, QuizDirection direction) {
    quizType = type;
    convertMode = direction;
    // A new Quiz is made for the direction and given the item array of the chosen type; that array
    // is null until ResourceLoader has run.
    testSession = QuizFactory.getQuiz(convertMode);
    switch (quizType) {
    case SYLLABARY:
      testSession.setKanas(syllabaryItems);
      break;
    case VOCAL:
      testSession.setKanas(vocalItems);
      break;
    case BENDSOUND:
      testSession.setKanas(bendsoundItems);
      break;
    }
  }
  
  
  // 测试统计读取
  public final int getTotalCount() {
     // Keys join the two labels with no separator, so VOCAL with A2K reads vocala2k_totalcount; a
     // pair never saved reads 0.
     return prefs.getInt(quizType.toString() + convertMode.toString() + "_totalcount", 0);
  }
  
  // 测试统计读取
  public final int getErrorCount() {
     return prefs.getInt(quizType.toString() + convertMode.toString() + "_errorcount", 0);
  }
  
 // 测试统计读取
  public final int getRightCount() {
     return prefs.getInt(quizType.toString() + convertMode.toString() + "_rightcount", 0);
  }
  
    
  // 测试统计保存
  public final void saveTotalCount(int totalcount) {
    // commit writes to storage before returning, on the calling thread.
    prefs.edit().putInt(quizType.toString() + convertMode.toString() + "_totalcount", totalcount).commit();
  }
  
  
  // 测试统计保存
  public final void saveErrorCount(int errorcount) {
    prefs.edit().putInt(quizType.toString() + convertMode.toString() + "_errorcount", errorcount).commit();
  }
  
  // 测试统计保存
  public final void saveRightCount(int rightcount) {
    prefs.edit().putInt(quizType.toString() + convertMode.toString() + "_rightcount", rightcount).commit();
  }
  
  
  // 发信用对象
  public final Handler getHandler() {
      return handler;
  }


}
