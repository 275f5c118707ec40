/*
 * Background update check. run reads the "autoupdate" preference (true by default) and fetches an
 * UpdateInfo from updateUrl. If its versionCode beats the installed one, run posts message 262 to
 * an UpdateHandler2, which calls showUpdateDialog with the download URL. The dialog's confirm
 * button starts UpdateService. The constructor also overwrites the static activityClass and
 * notificationIcon shared by all instances.
 */
package com.cydalor.updater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lianxiriyu.sigens.R;

public final class UpdateChecker implements Runnable{

    private static long lastCheckTime = 0L;
    /**
     * One hour in milliseconds. lastCheckTime is static, so the throttle spans instances, and
     * because it starts at 0 the first run always checks.
     */
    private static long checkInterval = 3600000L;
    private boolean checking = false;
    
    public static Class activityClass = null;
    public static int notificationIcon = android.R.drawable.stat_sys_download_done;
    
    private String packageName = null;
    private String updateUrl   = null;
    
    private SharedPreferences prefs = null;
    
    Context context = null;
    UpdateInfo updateInfo = null;
    private Handler handler;
    
    private UpdateChecker() {
    	// Handler's no-arg constructor binds to the constructing thread's Looper, so the dialog is
    	// shown on that thread even when run executes elsewhere.
    	this.handler = new UpdateHandler2(this);
    }
    public UpdateChecker(Context context,String packageName,String updateUrl,Class _activityClass) {
    	this();
        this.context = context;
        this.packageName = packageName;
        this.updateUrl   = updateUrl;
        activityClass    = _activityClass;
        notificationIcon = R.drawable.ic_launcher;
        
    }
    
    private int getLocalVersionCode() {
        int localVer = 0;
        try {
        	PackageInfo packinfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            // Stays 0 when the package is not found, so any positive remote versionCode then
            // counts as newer.
            localVer = packinfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException ex)
        {
            Log.d("com.cydalor.updater.CheckVersion", ex.toString());
        }
        return localVer;
    }
    
    @Override
    public final void run() {
        if (checking)
            return;
        checking = true;
        if (lastCheckTime+checkInterval<System.currentTimeMillis()) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs.getBoolean("autoupdate", true)) {
                updateInfo = new UpdateInfoFetcher().fetchUpdateInfo(updateUrl);
                if (updateInfo!=null)
                    if (updateInfo.getVersionCode()>getLocalVersionCode())
                        // asks the handler to show the update dialog
                        this.handler.sendEmptyMessage(262);
            }
        }
        // Stamped on every pass, including skipped ones. With runs at hours T, T+0.5 and T+1.2,
        // the last is skipped because 0.5 + 1 > 1.2.
        lastCheckTime = System.currentTimeMillis();
        checking = false;
    }
    
    public final void showUpdateDialog(String apkUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(StringRes.soft_update_title);

        builder.setMessage(StringRes.soft_update_info);

        builder.setPositiveButton(StringRes.soft_update_updatebtn, new ConfirmClickListener(this, apkUrl))
                .setNegativeButton(StringRes.soft_update_later, new CancelClickListener(this)).show();
    }
    
}
