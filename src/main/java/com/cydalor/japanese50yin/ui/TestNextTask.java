/*
 * Runs on a worker thread to make the next question. It increments and saves the total first,
 * generates the round between the handler messages, and clears the page's busy flag last.
 */
package com.cydalor.japanese50yin.ui;

final class TestNextTask implements Runnable {
	final TestGamePage page;

	TestNextTask(final TestGamePage page) {
		this.page = page;
	}

	@Override
	public final void run() {
		page.activity.getHandler().sendEmptyMessage(21);
		page.activity.saveTotalCount(++page.totalCount);
		page.activity.getTestSession().generate();
		
		page.activity.getHandler().sendEmptyMessage(152);
		
		page.activity.getHandler().sendEmptyMessage(24);
		
		page.nextRunning = false;
	}
}
