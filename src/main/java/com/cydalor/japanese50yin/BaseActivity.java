/*
 * Shared base screen for the app: onCreate loads the default shared preferences, which onPause and
 * subclasses read later. onPause adds a launcher shortcut to MainActivity once and records that in
 * the preferences. onStart and onStop keep a started-screen count on the tracker from n.a(), and
 * schedule q one second after that count reaches zero. Back finishes at once, while showExitDialog
 * asks first and finishes through ExitDialogListener.
 */
package com.cydalor.japanese50yin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.bm;
import com.google.analytics.tracking.android.n;
import com.google.analytics.tracking.android.q;
import com.lianxiriyu.sigens.R;

import java.util.Timer;

public class BaseActivity extends Activity {
  /**
   * Null until onCreate runs; onPause here and the quiz counters in MainActivity read it, so
   * onCreate must have run first.
   */
  protected SharedPreferences prefs = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
	}

	@Override
	protected void onPause() {
		
		// The saved flag is the only record kept across runs; once it is true, neither the
		// launcher query nor the broadcast happens again.
		boolean isInstallShortcutOut = prefs.getBoolean("pref_key_shortcut_created", false);
		if (!isInstallShortcutOut) {
			Uri CONTENT_URI = Uri.parse("content://com.android.launcher.settings/favorites?notify=true");
			
			ContentResolver resolver = getContentResolver();
			// Looks for an existing favorite whose title is the trimmed app name, so a shortcut
			// that is already there is not added again; a null cursor counts the same as zero
			// rows.
			Cursor c = resolver.query(CONTENT_URI, new String[] { "title", "iconResource" }, "title=?", new String[] { getString(R.string.app_name).trim() }, null);
          
          if (c != null && c.getCount() > 0) {
              isInstallShortcutOut = true;
          }
          if (c != null) {
              c.close();
          }
		}
      if (!isInstallShortcutOut) {
          // The shortcut opens MainActivity by class name with ACTION_MAIN, and duplicate=false
          // tells the launcher not to add a second copy.
          Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
          shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
          shortcutIntent.putExtra("duplicate", false);
          Intent intent = new Intent(Intent.ACTION_MAIN);
          intent.setClassName(this, MainActivity.class.getName());
          shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
          Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_launcher);
          
          shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
          this.sendBroadcast(shortcutIntent);
          
          // Saved as soon as the broadcast is sent; no reply from the launcher is awaited.
          prefs.edit().putBoolean("pref_key_shortcut_created", true).commit();
      }
		
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();

		n tracker = n.a();
		tracker.a(this);
		// Everything below runs only when tracker.a is true, and tracker.b() is called before the
		// start is counted.
		if (tracker.a) {
			tracker.b();
			// 会话超时后重新开始统计
			if (!tracker.l && tracker.c == 0
					&& (tracker.d == 0L || (tracker.d > 0L && tracker.i.a() > tracker.e + tracker.d))) {
				// Example: with d = 30000 and e = 1000 saved by the last onStop, this runs only
				// once i.a() passes 31000; with d = 0 it runs whenever l is false and c is 0.
				tracker.g.a();
			}
			tracker.l = true;
			// c goes up on every start and onStop brings it back down, so it counts screens that
			// are started but not stopped.
			tracker.c++;
			if (tracker.b) {
				bm analytics = tracker.g;
				String canonicalName = getClass().getCanonicalName();
				String screenName;
				// The screen name is cached in f by canonical class name; on a miss it comes from
				// h, or falls back to the class name if h gives null.
				if (tracker.f.containsKey(canonicalName)) {
					screenName = (String) tracker.f.get(canonicalName);
				} else {
					screenName = tracker.h.a(canonicalName);
					if (screenName == null) {
						screenName = canonicalName;
					}
					tracker.f.put(canonicalName, screenName);
				}
				analytics.c(screenName);
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		n tracker = n.a();
		tracker.a(this);
		if (tracker.a) {
			tracker.c--;
			// Clamped so that an onStop without a matching onStart cannot push the count below
			// zero.
			tracker.c = Math.max(0, tracker.c);
			// onStart compares the current time against this value plus d.
			tracker.e = tracker.i.a();
			// 所有画面都停止后，延时判断是否离开前台
			if (tracker.c == 0) {
				tracker.b();
				// Each time the count drops to zero, a new Timer and q are stored in j and k,
				// replacing whatever they held.
				tracker.k = new q(tracker, (byte) 0);
				tracker.j = new Timer("waitForActivityStart");
				tracker.j.schedule(tracker.k, 1000L);
			}
		}
	}
	
  
  
	@Override
	public void onBackPressed() {
    finish();
    
	}
	
	
  /**
   * The positive button finishes this activity; the negative button only dismisses the dialog.
   */
  public final void showExitDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(R.string.exittips).setPositiveButton(R.string.ok, new ExitDialogListener(this));
    builder.setNegativeButton(R.string.cancel, null).show();
  }
}
