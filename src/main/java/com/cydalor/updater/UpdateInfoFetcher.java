/*
 * Fetches an update description over HTTP and copies its JSON fields into an UpdateInfo. A non-200
 * status returns null, and so does any failure to connect, read or parse. Callers must therefore
 * treat null as "no update information". The finally block disconnects in every one of these
 * cases.
 */
package com.cydalor.updater;

import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

//从服务器读取更新信息（JSON）
final class UpdateInfoFetcher implements UpdateInfoSource {
    @Override
    public final UpdateInfo fetchUpdateInfo(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Only 200 is accepted. A redirect or error status returns null before the body is
            // read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1)
                body.write(buffer, 0, n);
            in.close();
            JSONObject json = new JSONObject(body.toString("UTF-8"));
            UpdateInfo info = new UpdateInfo();
            // versionCode and downloadUrl use getInt and getString, which throw when the key is
            // absent, so the catch returns null. The other two fields use optString, which falls
            // back to an empty string instead of throwing.
            info.setVersionCode(json.getInt("versionCode"));
            info.setVersionName(json.optString("versionName"));
            info.setDescription(json.optString("description"));
            info.setDownloadUrl(json.getString("downloadUrl"));
            return info;
        } catch (Exception e) {
            Log.d("com.cydalor.updater.UpdateInfoFetcher", "读取更新信息失败", e);
            return null;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
