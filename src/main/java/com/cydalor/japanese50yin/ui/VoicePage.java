/*
 * Grid page that lists the activity's vocal kana entries through a VoiceAdapter. Tapping a cell
 * makes that entry the current item and plays its sound. The menu button goes back, and the
 * auto-speak button calls playVocalAudio. Going back stops the current sound and speech before
 * posting message 11.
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

public final class VoicePage extends Page  implements View.OnClickListener, AdapterView.OnItemClickListener {
	private View rootView = null;
	
	private Button menuButton = null;
	private GridView voiceGrid = null;
	/**
	 * Built during field initialization, after super has set activity; the adapter only stores the
	 * page and reads page.activity when the grid asks for data.
	 */
	private VoiceAdapter voiceAdapter = new VoiceAdapter(this);
	
	private Button autoSpeakButton = null;
	
	public VoicePage(MainActivity activity) {
		super(activity);
	}
	
	@Override
	public final View getView() {
		return rootView;
	}
	
	@Override
	public final void goBack() {
		activity.stopSound(activity.getCurrentItem());
		activity.stopSpeech();
		activity.getHandler().sendEmptyMessage(11);
	}
	
	public final void createView() {
		rootView = LayoutInflater.from(activity).inflate(R.layout.voicelist_layout, null);
		menuButton = (Button) rootView.findViewById(R.id.button_menu);
		
		voiceGrid = (GridView) rootView.findViewById(R.id.gridView_voice);
		voiceGrid.setAdapter(voiceAdapter);
		menuButton.setOnClickListener(this);
		voiceGrid.setOnItemClickListener(this);
		
		autoSpeakButton = (Button) rootView.findViewById(R.id.button_speekauto);
		autoSpeakButton.setOnClickListener(this);
	}
	
	@Override
	public final void onClick(View button) {
		int id = button.getId();
		switch (id) {
		case R.id.button_menu:
			goBack();
			break;
		case R.id.button_speekauto:
			activity.playVocalAudio();
			break;
		default:
			break;
		}
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View item, int position, long id) {
		KanaEntry[] entries = activity.getVocalItems();
		// Bounds are checked again because getVocalItems is read afresh here rather than taken
		// from the adapter.
		if (entries == null || position < 0 || position >= entries.length) {
			return;
		}
		
		KanaEntry entry = entries[position];
		if (entry == null) {
			return;
		}
		
		activity.setCurrentItem(entries[position]);
		
		// Plays whatever getCurrentItem returns, which is why setCurrentItem must come first.
		activity.playSound(activity.getCurrentItem());
	
	}
	

}
