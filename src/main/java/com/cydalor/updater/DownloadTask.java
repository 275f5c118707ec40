/*
 * Downloads the update package from the service's downloadUrl, writes it to an .apk file that the
 * service creates, and shows download progress in the service's notification. It reads and writes
 * state held on UpdateService (downloadUrl, appName, apkFile, cancelled, notification). It reports
 * the result by sending message 262 on success or 263 on failure to the service's handler.
 */
package com.cydalor.updater;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class DownloadTask implements Runnable {
    final UpdateService service;

    DownloadTask(UpdateService service) { this.service = service; }

    /**
     * 下载线程：下载安装包并在通知栏中显示进度
     */
    @Override
    public final void run() {
        HttpURLConnection connection = null;
        InputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            //打开连接
            connection = (HttpURLConnection) new URL(this.service.downloadUrl).openConnection();
            connection.connect();
            // A 404 is reported as a failure before any local file is created; any other status
            // code goes on to read the body.
            if (connection.getResponseCode() == 404) {//文件不存在，通知下载失败
                this.service.handler.sendEmptyMessage(263);
                if (connection != null)
                    connection.disconnect();
                return;
            }
            //获取文件总长度
            int total = connection.getContentLength();
            inStream = connection.getInputStream();//获得输入流
            StringBuilder filename = new StringBuilder();
            filename.append(this.service.appName).append("update");
            // apkFile is stored on the service so that UpdateHandler can build the install intent
            // from it when message 262 arrives.
            this.service.apkFile = this.service.createFile(filename.toString(), ".apk");//创建本地文件
            outStream = new FileOutputStream(this.service.apkFile);
            int count = 0;
            byte[] buffer = new byte[1024];//定义缓存区数组
            int notifiedPercent = 0;
            //取消标志被设置时停止下载
            while (!this.service.cancelled) {
                int psize = inStream.read(buffer);
                if (psize == -1) {//下载结束后跳出循环，download终止。
                    break;
                }
                //将下载后的文件输出
                outStream.write(buffer, 0, psize);
                //计算文件读取长度
                count += psize;
                //计算已经下载的百分比（按10%增长）
                if (notifiedPercent == 0 || (count * 100L / total - 10) > notifiedPercent) {
                    // Reached on the first chunk, and after that only when the real percentage is
                    // more than 10 above notifiedPercent. Example with total 10000 and full
                    // 1024-byte reads: 1024 bytes shows 10% and notifiedPercent becomes 10; at
                    // 2048 bytes, 20-10=10 is not above 10; at 3072 bytes, 30-10=20 is above 10,
                    // so it posts 30% and notifiedPercent becomes 20.
                    notifiedPercent += 10;
                    this.service.notification.setLatestEventInfo(this.service, this.service.getString(StringRes.soft_update_downloading), (count * 100L / total) + "%", this.service.pendingIntent);
                    // Id 0 is also the id UpdateHandler posts with, so each update replaces the
                    // single notification shown.
                    this.service.notificationManager.notify(0, this.service.notification);
                }
            }
            //关闭下载通道
            inStream.close();
            outStream.close();
            this.service.handler.sendEmptyMessage(262);
        } catch (MalformedURLException e) {
            // Any exception from connecting, creating the file, reading or writing ends up in one
            // of these blocks, each of which logs it and reports 263.
            Log.d("com.cydalor.updater.UpdateService", "下载线程发生错误", e);
            this.service.handler.sendEmptyMessage(263);
        } catch (FileNotFoundException e) {
            Log.d("com.cydalor.updater.UpdateService", "下载线程发生错误", e);
            this.service.handler.sendEmptyMessage(263);
        } catch (IOException e) {
            Log.d("com.cydalor.updater.UpdateService", "下载线程发生错误", e);
            this.service.handler.sendEmptyMessage(263);
        } catch (Exception e) {
            Log.d("com.cydalor.updater.UpdateService", "下载线程发生错误", e);
            this.service.handler.sendEmptyMessage(263);
        } finally {
            // Closes whatever was opened, including on the 404 return and after a failure; errors
            // from closing are ignored.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
