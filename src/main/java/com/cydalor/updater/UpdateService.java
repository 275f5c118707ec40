/*
 * Runs an update download in the background, starting from the URL in the "fileurl" extra. Each
 * start builds the notification, its pending intent and a handler, then runs a DownloadTask on a
 * new thread. onDestroy sets a volatile cancelled flag.
 */
package com.cydalor.updater;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.io.File;

//后台下载安装包并在通知栏中显示进度
public class UpdateService extends Service {
    String downloadUrl = null;
    String appName = null;
    File apkFile = null;
    /**
     * Volatile so that the write made in onDestroy is seen by other threads, including the one
     * started in onStartCommand, without locking.
     */
    volatile boolean cancelled = false;

    Intent serviceIntent = null;
    Notification notification = null;
    NotificationManager notificationManager = null;
    PendingIntent pendingIntent = null;
    Handler handler = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downloadUrl = intent.getStringExtra("fileurl");
        serviceIntent = intent;
        appName = getString(StringRes.app_name);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification(UpdateChecker.notificationIcon, appName, System.currentTimeMillis());
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, UpdateChecker.activityClass), 0);
        handler = new UpdateHandler(this);
        new Thread(new DownloadTask(this)).start();
        // START_NOT_STICKY means the system does not recreate the service on its own after the
        // process is killed.
        return START_NOT_STICKY;
    }

    //创建保存安装包的文件
    File createFile(String name, String suffix) {
        // The file goes in the app-specific external files directory, named name plus suffix. For
        // example, createFile("app", ".apk") gives a file named app.apk there.
        return new File(getExternalFilesDir(null), name + suffix);
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        super.onDestroy();
    }
}
