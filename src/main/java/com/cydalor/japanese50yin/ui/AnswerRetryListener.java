/*
 * Dialog button handler: whichever button triggers it, the test page is asked for its next
 * question.
 */
package com.cydalor.japanese50yin.ui;

import android.content.DialogInterface;

final class AnswerRetryListener implements DialogInterface.OnClickListener {
	final TestGamePage page;

	AnswerRetryListener(final TestGamePage page) {
		this.page = page;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		page.nextQuestion();
	}
}
