/*
 * Turns integer codes posted to the activity's handler into UI work, so page and dialog changes
 * happen on the handler's thread. Codes 11 to 16 switch the shown page, and 121 and 151 also
 * refresh the stroke or quiz page. Codes 21 to 24 show, retitle or hide the waiting dialog.
 */
package com.cydalor.japanese50yin;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cydalor.updater.view.WaitingDialog;

final class MainHandler extends Handler {
  final MainActivity activity;
  MainHandler(MainActivity activity) {
    super();
    this.activity = activity;
    
  }
  
  @Override
  public final void handleMessage(Message msg) {
    String message = null;
    switch (msg.what) {
    case 11:
      activity.setScreen(activity.menuPanel);
      break;
    case 12:
      activity.setScreen(activity.syllabaryPanel);
      break;
    case 121:
      activity.setScreen(activity.strokePanel);
      activity.strokePanel.refresh();
      break;
    case 13:
      activity.setScreen(activity.vocalPanel);
      break;
    case 14:
      activity.setScreen(activity.bendsoundPanel);
      break;
    case 15:
      activity.setScreen(activity.convertPanel);
      break;
    case 151:
      activity.setScreen(activity.testPanel);
      // The counts of the picked mode are loaded before the next question is chosen, so the
      // question's thread adds to this mode's total; code 152 only redraws the question, without
      // switching page.
      activity.testPanel.loadCounts();
      activity.testPanel.nextQuestion();
      break;
    case 152:
      // 测试界面
      activity.testPanel.refreshQuestion();
      break;
    case 16:
      // 关于画面
      activity.setScreen(activity.aboutPanel);
      break;
    case 21:
      // The dialog is created only if it is null, so codes 21 and 22 work whether or not
      // onCreate's dialog exists.
      if (activity.waitingDialog == null) {
        activity.waitingDialog = new WaitingDialog(activity);
       }
      activity.waitingDialog.show();
      break;
    case 22:
      message = (String) msg.obj;
      // A null text is ignored; otherwise the dialog is shown first and its title set after.
      if (message != null) {
        if (activity.waitingDialog == null) {
            activity.waitingDialog = new WaitingDialog(activity);
          }
          activity.waitingDialog.show();
         
          activity.waitingDialog.setTitleText(message);
      }
      break;
    case 23:
      message = (String) msg.obj;
      if (message != null) {
        // Code 23 shows the text as a long toast and then hides the dialog, while 24 hides it with
        // no message; unknown codes are ignored.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
      }
      if (activity.waitingDialog != null) {
    	  activity.waitingDialog.hide();
         
        }
      break;
    case 24:
      if (activity.waitingDialog != null) {
    	  activity.waitingDialog.hide();
         
        }
      break;
    default:
    }
       
  }
}
