/*
 * Minimal page whose view and back button are public fields set by other code. Back posts message
 * 11, the same code the list pages send on back.
 */
package com.cydalor.japanese50yin.ui;

import android.view.View;
import android.widget.Button;

import com.cydalor.japanese50yin.MainActivity;

public final class StubPage extends Page {
	public View view = null;
	public Button backButton = null;

	public StubPage(MainActivity activity) {
		super(activity);
	}

	@Override
	public final View getView() {
		return view;
	}

	@Override
	public final void goBack() {
		activity.getHandler().sendEmptyMessage(11);
	}
}
