/*
 * Handler that turns message 262 into owner.showUpdateDialog with the current updateInfo's
 * download URL; other message codes are ignored.
 */
package com.cydalor.updater;

import android.os.Handler;
import android.os.Message;

final class UpdateHandler2 extends Handler {
	final UpdateChecker owner;
	UpdateHandler2(UpdateChecker owner) {
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(Message msg) {
	    switch (msg.what) {
	        case 262:
	            owner.showUpdateDialog(owner.updateInfo.getDownloadUrl());
	            break;
	    }
	}
}
