/*
 * Routes a click on any view it is attached to into the stub page's back action.
 */
package com.cydalor.japanese50yin.ui;

import android.view.View;

public final class StubClickListener implements View.OnClickListener {
	final StubPage page;

	public StubClickListener(final StubPage page) {
		this.page = page;
	}

	@Override
	public final void onClick(final View v) {
		page.goBack();
	}
}
