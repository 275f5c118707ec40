/*
 * Grid adapter over the activity's getSyllabaryItems list, read again on every call so the grid
 * reflects its current contents. A null list or a bad position gives zero, null or the recycled
 * view unchanged. Each new cell gets a holder with its three text views, stored as the view's tag
 * for reuse.
 */
package com.cydalor.japanese50yin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lianxiriyu.sigens.R;
import com.cydalor.japanese50yin.sound.KanaEntry;

final class VoiceListAdapter extends BaseAdapter {
	final VoiceListPage page;

	VoiceListAdapter(final VoiceListPage page) {
		super();

		this.page = page;
	}

	@Override
	public final int getCount() {
		KanaEntry[] entries = page.activity.getSyllabaryItems();
		// No list means no cells rather than an exception.
		return (entries != null) ? entries.length : 0;
	}

	@Override
	public final Object getItem(int position) {
		KanaEntry[] entries = page.activity.getSyllabaryItems();
		return (entries != null && position >= 0 && position < entries.length) ? entries[position] : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		KanaEntry[] entries = page.activity.getSyllabaryItems();
		if (entries == null || position < 0 || position >= entries.length || entries[position] == null) {
			return convertView;
		}

		KanaEntry entry = entries[position];
		VoiceListViewHolder holder = null;
		if (convertView == null) {
			// attachToRoot is false: the parent supplies the layout params, while the GridView
			// does the attaching.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.char_item, parent,
					false);
			holder = new VoiceListViewHolder(this);
			holder.hiraganaView = (TextView) convertView
					.findViewById(R.id.textView_hiragana);
			holder.katakanaView = (TextView) convertView
					.findViewById(R.id.textView_katakana);
			holder.alphaView = (TextView) convertView
					.findViewById(R.id.textView_alpha);

			convertView.setTag(holder);
		} else {
			// Any recycled view here was inflated by this adapter, so its tag is a
			// VoiceListViewHolder.
			holder = (VoiceListViewHolder) convertView.getTag();
		}

		holder.hiraganaView.setText(entry.hiragana);
		holder.katakanaView.setText(entry.katakana);
		holder.alphaView.setText(entry.romaji);

		return convertView;
	}
}
