/*
 * Caches one grid cell's three text views so that SoundListAdapter does not look them up on every
 * redraw.
 */
package com.cydalor.japanese50yin.ui;

import android.widget.TextView;

final class SoundListViewHolder {
	final SoundListAdapter adapter;
	TextView hiraganaView;
	TextView katakanaView;
	TextView alphaView;
	
	SoundListViewHolder(final SoundListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
