/*
 * Confirm handler for clearing: starts the page's reset task on a new thread unless the page's
 * flag shows that one is already running.
 */
package com.cydalor.japanese50yin.ui;

import android.content.DialogInterface;

final class ClearConfirmListener implements DialogInterface.OnClickListener {
	final TestGamePage page;

	ClearConfirmListener(final TestGamePage page) {
		this.page = page;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (!page.resetRunning) {
			page.resetRunning = true;
			new Thread(page.resetTask).start();
		}
	}
}
