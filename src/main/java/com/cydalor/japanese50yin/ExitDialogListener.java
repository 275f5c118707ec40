/*
 * Click listener for the exit dialog's positive button: any click finishes the activity it was
 * built with.
 */
package com.cydalor.japanese50yin;

import android.content.DialogInterface;

// 退出确认按钮用
final class ExitDialogListener implements DialogInterface.OnClickListener {
  final BaseActivity activity;
  ExitDialogListener(BaseActivity activity) {
     
    this.activity = activity;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
     this.activity.finish();
  }
}
