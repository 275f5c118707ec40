/*
 * Screen listing getSyllabaryItems in a grid. Tapping a cell records the entry and its position in
 * the activity and posts message 121 instead of playing the sound here. The auto button plays the
 * syllabary audio, and back stops speech and posts 11.
 */
package com.cydalor.japanese50yin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.lianxiriyu.sigens.R;
import com.cydalor.japanese50yin.MainActivity;
import com.cydalor.japanese50yin.sound.KanaEntry;

public final class VoiceListPage extends Page implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private View view = null;
	private Button backButton = null;
	private GridView gridView = null;
	/**
	 * Holds this page so that it can read the activity's list.
	 */
	private VoiceListAdapter adapter = new VoiceListAdapter(this);
	private Button speakAutoButton = null;

	public VoiceListPage(MainActivity activity) {
		super(activity);
	}

	@Override
	public final View getView() {
		return view;
	}

	@Override
	public final void goBack() {
		// Only speech is stopped here, unlike SoundListPage, which also stops the current item's
		// sound.
		activity.stopSpeech();
		activity.getHandler().sendEmptyMessage(11);
	}

	public final void createView() {
		view = LayoutInflater.from(activity).inflate(R.layout.voicelist_layout,
				null);
		backButton = (Button) view.findViewById(R.id.button_menu);
		gridView = (GridView) view.findViewById(R.id.gridView_voice);
		gridView.setAdapter(adapter);

		backButton.setOnClickListener(this);
		gridView.setOnItemClickListener(this);

		speakAutoButton = (Button) view.findViewById(R.id.button_speekauto);

		speakAutoButton.setOnClickListener(this);

	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.button_menu:
			goBack();
			break;
		case R.id.button_speekauto:
			activity.playSyllabaryAudio();
			break;
		}
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		KanaEntry[] entries = activity.getSyllabaryItems();
		if (entries == null || position < 0 || position >= entries.length
				|| entries[position] == null) {
			return;
		}

		// The entry and its index are both stored before the message is posted, so the handler
		// finds them set when it runs.
		activity.setCurrentItem(entries[position]);
		activity.setItemIndex(position);
		activity.getHandler().sendEmptyMessage(121);
	}
}
