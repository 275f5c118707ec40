/*
 * Worker-thread reset: zeroes the page's three counters, saves each one, posts the same handler
 * messages as the question task, then clears resetRunning. It does not generate a new round.
 */
package com.cydalor.japanese50yin.ui;

final class TestResetTask implements Runnable {
	final TestGamePage page;

	TestResetTask(final TestGamePage page) {
		this.page = page;
	}

	@Override
	public final void run() {
		page.activity.getHandler().sendEmptyMessage(21);
		page.activity.saveTotalCount(page.totalCount = 0);
		page.activity.saveRightCount(page.rightCount = 0);
		page.activity.saveErrorCount(page.errorCount = 0);
		page.activity.getHandler().sendEmptyMessage(152);
		page.activity.getHandler().sendEmptyMessage(24);
		page.resetRunning = false;
	}
}
