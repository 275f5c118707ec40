package com.cydalor.japanese50yin.ui;

final class TestNextTask implements Runnable {
	final TestGamePage page;

	TestNextTask(final TestGamePage page) {
		this.page = page;
	}

	@Override
	public final void run() {
		page.activity.getHandler().sendEmptyMessage(0x0015);
		page.activity.saveTotalCount(++page.totalCount);
		page.activity.getTestSession().generate();
		
		page.activity.getHandler().sendEmptyMessage(0x0098);
		
		page.activity.getHandler().sendEmptyMessage(0x0018);
		
		page.nextRunning = false;
	}
}
