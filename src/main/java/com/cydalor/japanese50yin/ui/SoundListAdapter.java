/*
 * Feeds the grid from the activity's getBendsoundItems list, rereading it on every call so cells
 * follow its current contents. A null list or a bad position is answered with zero, null or the
 * recycled view unchanged. Each new cell gets a holder stored in its tag, so the three text views
 * are looked up only once.
 */
package com.cydalor.japanese50yin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lianxiriyu.sigens.R;
import com.cydalor.japanese50yin.sound.KanaEntry;

final class SoundListAdapter extends BaseAdapter {
	final SoundListPage page;

	SoundListAdapter(final SoundListPage page) {
		super();

		this.page = page;
	}

	@Override
	public final int getCount() {
		KanaEntry[] entries = page.activity.getBendsoundItems();
		// A null list counts as empty, so the grid shows no cells.
		return (entries != null) ? entries.length : 0;
	}

	@Override
	public final Object getItem(int position) {
		KanaEntry[] entries = page.activity.getBendsoundItems();
		return (entries != null && position >= 0 && position < entries.length) ? entries[position] : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		KanaEntry[] entries = page.activity.getBendsoundItems();
		if (entries == null || position < 0 || position >= entries.length || entries[position] == null) {
			return convertView;
		}

		KanaEntry entry = entries[position];
		SoundListViewHolder holder = null;
		if (convertView == null) {
			// Passing the parent with attachToRoot false gives the item its layout params without
			// adding it; the grid adds the item itself.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.char_item,
					parent, false);
			holder = new SoundListViewHolder(this);
			holder.hiraganaView = (TextView) convertView
					.findViewById(R.id.textView_hiragana);
			holder.katakanaView = (TextView) convertView
					.findViewById(R.id.textView_katakana);
			holder.alphaView = (TextView) convertView
					.findViewById(R.id.textView_alpha);

			convertView.setTag(holder);
		} else {
			// Recycled views come from this adapter, so the tag holds the holder set when the view
			// was inflated.
			holder = (SoundListViewHolder) convertView.getTag();
		}

		holder.hiraganaView.setText(entry.hiragana);
		holder.katakanaView.setText(entry.katakana);
		holder.alphaView.setText(entry.romaji);

		return convertView;
	}
}
