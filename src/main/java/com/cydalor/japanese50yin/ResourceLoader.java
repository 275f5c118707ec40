/*
 * Background task that loads the three kana arrays, the SoundPool and the QuizFactory into
 * MainActivity's fields, posting progress text to the waiting dialog between steps. It ends by
 * posting 11 and then 24, so the handler shows the home page and hides the dialog, and by clearing
 * loadingStarted.
 */
package com.cydalor.japanese50yin;

import com.lianxiriyu.sigens.R;
import com.cydalor.japanese50yin.sound.KanaSoundBank;
import com.cydalor.japanese50yin.sound.quiz.QuizFactory;

final class ResourceLoader implements Runnable {
  final MainActivity activity;
  ResourceLoader(MainActivity activity) {
    this.activity = activity;
    
  }
  
  @Override
  public final void run() {
      // 等待
      activity.handler.sendEmptyMessage(21);
      activity.showMessage(activity.getString(R.string.loading_50yin));
      // 加载50音列表
      activity.syllabaryItems = KanaSoundBank.getSeionEntries();
      
      activity.showMessage(activity.getString(R.string.loading_vocal));
      activity.vocalItems = KanaSoundBank.getDakuonEntries();

      activity.showMessage(activity.getString(R.string.loading_bendsound));
      activity.bendsoundItems = KanaSoundBank.getYouonEntries();

      activity.showMessage(activity.getString(R.string.loading_soundpool));
      // 加载声音池
      activity.soundPool = KanaSoundBank.loadSounds(activity, activity.syllabaryItems, activity.vocalItems, activity.bendsoundItems);
      activity.showMessage(activity.getString(R.string.loading_inittest));
      // 初始化测试用
      activity.testFactory = QuizFactory.getInstance();

      // 显示首画面并隐藏加载框
      activity.handler.sendEmptyMessage(11);
      activity.handler.sendEmptyMessage(24);
      
      activity.loadingStarted = false;
    
  }
}
