/*
 * Positive-button handler for the update dialog. It starts UpdateService from the checker's
 * context and passes the APK URL under the extra "fileurl".
 */
package com.cydalor.updater;

import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker owner;
	
	private final String apkUrl;
	
	ConfirmClickListener(UpdateChecker owner, String apkurl) {
		this.owner = owner;
		apkUrl = apkurl;
	}
	
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent updateIntent = new Intent(owner.context, UpdateService.class);
        updateIntent.putExtra("fileurl", apkUrl);
        owner.context.startService(updateIntent);
    }
}
