/*
 * Main menu screen: createView inflates the layout and makes this page the click listener of its
 * five buttons. Each click posts a fixed empty message to the activity's handler, which performs
 * the navigation. Pressing back here asks the activity to show its exit dialog rather than leaving
 * directly.
 */
package com.cydalor.japanese50yin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lianxiriyu.sigens.R;
import com.cydalor.japanese50yin.MainActivity;

public final class HomeMenuPage extends Page implements View.OnClickListener {
	private View view = null;
	private Button syllabaryButton = null;
	private Button vocalButton = null;
	private Button bendSoundButton = null;
	private Button testButton = null;
	private Button aboutButton = null;

	public HomeMenuPage(MainActivity activity) {
		super(activity);
	}

	/**
	 * Returns null until createView has run.
	 */
	@Override
	public final View getView() {
		return view;
	}

	@Override
	public final void goBack() {
		activity.showExitDialog();
	}

	public final void createView() {
		view = LayoutInflater.from(activity).inflate(R.layout.homemenu_layout, null);
		syllabaryButton = (Button) view.findViewById(R.id.button_syllabary);
		vocalButton = (Button) view.findViewById(R.id.button_vocal);
		bendSoundButton = (Button) view.findViewById(R.id.button_bendsound);
		testButton = (Button) view.findViewById(R.id.button_test);
		aboutButton = (Button) view.findViewById(R.id.button_about);

		syllabaryButton.setOnClickListener(this);
		vocalButton.setOnClickListener(this);
		bendSoundButton.setOnClickListener(this);
		testButton.setOnClickListener(this);
		aboutButton.setOnClickListener(this);
	}

	@Override
	public final void onClick(final View v) {
		// Each button maps to its own code, from 12 to 16; a view with any other id falls through
		// and nothing is sent.
		switch (v.getId()) {
		case R.id.button_syllabary:
			activity.getHandler().sendEmptyMessage(12);
			break;
		case R.id.button_vocal:
			activity.getHandler().sendEmptyMessage(13);
			break;
		case R.id.button_bendsound:
			activity.getHandler().sendEmptyMessage(14);
			break;
		case R.id.button_test:
			activity.getHandler().sendEmptyMessage(15);
			break;
		case R.id.button_about:
			activity.getHandler().sendEmptyMessage(16);
			break;
		}
	}
}
