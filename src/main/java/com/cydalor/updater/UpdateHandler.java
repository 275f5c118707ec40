/*
 * Turns the download and update result codes into notification changes on the UpdateService that
 * owns the handler. handleMessage runs on the thread whose Looper the handler was bound to, not on
 * the download thread that sends 262 and 263. Each case rewrites the service's shared notification
 * and reposts it under id 0, so it replaces the progress notification. Only 264 also stops the
 * service.
 */
package com.cydalor.updater;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

//处理下载线程传递过来的消息
final class UpdateHandler extends Handler {
    final UpdateService service;

    UpdateHandler(UpdateService service) {
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // 下载完成，提示安装
            case 262:
                // Builds a VIEW intent for the downloaded apkFile with the package-archive MIME
                // type, so tapping the notification opens the package installer for that file.
                Uri uri = Uri.fromFile(this.service.apkFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                this.service.pendingIntent = PendingIntent.getActivity(this.service, 0, intent, 0);
                // Set on the shared notification object, so later posts such as 264 or 265 also
                // play the default sound.
                this.service.notification.defaults = Notification.DEFAULT_SOUND;
                this.service.notification.setLatestEventInfo(this.service, this.service.appName, this.service.getString(StringRes.soft_update_downloadover), this.service.pendingIntent);
                this.service.notificationManager.notify(0, this.service.notification);
                break;
            // 下载失败
            case 263:
                // Reuses the current pendingIntent, which is the install intent only if an earlier
                // 262 set it.
                this.service.notification.setLatestEventInfo(this.service, this.service.appName, this.service.getString(StringRes.soft_update_downloadfail), this.service.pendingIntent);
                this.service.notificationManager.notify(0, this.service.notification);
                break;
            // 更新结束，停止服务
            case 264:
                this.service.notification.setLatestEventInfo(this.service, this.service.appName, this.service.getString(StringRes.soft_update_updateover), this.service.pendingIntent);
                this.service.notificationManager.notify(0, this.service.notification);
                // Stops the service through the intent stored on it as serviceIntent.
                this.service.stopService(this.service.serviceIntent);
                break;
            // 更新出错
            case 265:
                this.service.notification.setLatestEventInfo(this.service, this.service.appName, this.service.getString(StringRes.soft_update_updatefail), this.service.pendingIntent);
                this.service.notificationManager.notify(0, this.service.notification);
                break;
        }
    }
}
