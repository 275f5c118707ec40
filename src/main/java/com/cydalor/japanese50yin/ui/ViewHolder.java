/*
 * Caches a grid cell's three TextViews so VoiceAdapter avoids repeated findViewById lookups.
 */
package com.cydalor.japanese50yin.ui;

import android.widget.TextView;

final class ViewHolder {
	final VoiceAdapter adapter;
	
	TextView hiraganaView;
	TextView katakanaView;
	TextView alphaView;
	ViewHolder(VoiceAdapter adapter) {
		this.adapter = adapter;
	}
}
