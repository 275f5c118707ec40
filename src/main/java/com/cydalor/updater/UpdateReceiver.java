/*
 * Completes a self-update after the DownloadManager completion broadcast. It accepts only the
 * download whose id equals the one stored in default preferences under "prefrence_download_key".
 * For that download it shows a toast and reads the row's local_filename and local_uri columns. It
 * then opens the package installer, preferring the filename over the URI.
 */
package com.cydalor.updater;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;

public class UpdateReceiver extends BroadcastReceiver {

	private DownloadManager downloadManager;

	@Override
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@SuppressWarnings("deprecation")
	public void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();

		if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
			long downloadApkId = intent.getLongExtra(
					DownloadManager.EXTRA_DOWNLOAD_ID, 0);
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			long remoteApkId = prefs.getLong("prefrence_download_key", 0l);
			// Completions of other downloads stop here, before any toast or query.
			if (downloadApkId != remoteApkId){
				return;
			}

			Toast.makeText(context, context.getString(StringRes.soft_update_downloadover), Toast.LENGTH_LONG).show();
			
			String localFileName = null;
			String localUri = null;

			Query query = new Query();
			query.setFilterById(downloadApkId);

			downloadManager = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			Cursor cur = downloadManager.query(query);
			int columnCount = cur.getColumnCount();
			// Matches columns by name across every returned row; a later row would overwrite
			// values read from an earlier one.
			while (cur.moveToNext()) {
				for (int j = 0; j < columnCount; j++) {
					String columnName = cur.getColumnName(j);
					String columnValue = cur.getString(j);
					if (columnName.equals("local_uri")) {
						localUri = columnValue;
					} else if (columnName.equals("local_filename")) {
						localFileName = columnValue;
					}
				}
			}
			cur.close();
			if (localFileName != null && !"".equals(localFileName.trim())) {
				installApk("file://" + localFileName, context);
			} else if (localUri != null && !"".equals(localUri.trim())) {
				installApk(localUri, context);
			}
		}
	}

	private static void installApk(String url, Context context) {
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		// Needed because the activity is started from a receiver's context rather than an
		// Activity.
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setDataAndType(Uri.parse(url),
				"application/vnd.android.package-archive");
		context.startActivity(installIntent);
	}

}
