/*
 * Per-cell cache of the hiragana, katakana and romaji views that VoiceListAdapter fills and
 * reuses.
 */
package com.cydalor.japanese50yin.ui;

import android.widget.TextView;

final class VoiceListViewHolder {
	final VoiceListAdapter adapter;
	TextView hiraganaView;
	TextView katakanaView;
	TextView alphaView;

	VoiceListViewHolder(final VoiceListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
