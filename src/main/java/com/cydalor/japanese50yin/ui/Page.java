/*
 * Base for screens: it keeps the owning activity and makes each subclass supply its view and its
 * back action.
 */
package com.cydalor.japanese50yin.ui;

import android.view.View;

import com.cydalor.japanese50yin.MainActivity;

public abstract class Page {
	public MainActivity activity = null;

	public Page(MainActivity activity) {
		this.activity = activity;
	}

	public abstract View getView();

	public abstract void goBack();
}
