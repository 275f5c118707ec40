/*
 * Detail screen for the activity's current kana. It shows a stroke-order image for one script, the
 * character in the other script and the romaji, and lets the user hear the sound, flip scripts or
 * step to the previous or next entry. Every change goes through refresh, which reads the current
 * item from the activity again, so createView must run first for the views to exist.
 */
package com.cydalor.japanese50yin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lianxiriyu.sigens.R;
import com.cydalor.japanese50yin.MainActivity;
import com.cydalor.japanese50yin.sound.KanaEntry;

public final class StrokeOrderPage extends Page implements View.OnClickListener {
	private View view = null;
	private Button backButton = null;
	private Button pronunciationButton = null;
	private Button strokeButton = null;
	private TextView letterView = null;
	private ImageView strokeImage = null;
	private TextView alphaView = null;

	/**
	 * True shows the hiragana image with the katakana beside it; false swaps both.
	 */
	private boolean showHiragana = true;

	// 上一个和下一个
	private Button prevButton = null;
	private Button nextButton = null;

	public StrokeOrderPage(MainActivity activity) {
		super(activity);
	}

	@Override
	public final View getView() {
		return view;
	}

	@Override
	public final void goBack() {
		// Stops the current item's sound, then posts 12, the same code that the home menu's first
		// button posts.
		activity.stopSound(activity.getCurrentItem());
		activity.getHandler().sendEmptyMessage(12);
	}

	public final void createView() {
		view = LayoutInflater.from(activity).inflate(
				R.layout.orderofstroke_layout, null);
		backButton = (Button) view.findViewById(R.id.button_back);
		pronunciationButton = (Button) view
				.findViewById(R.id.button_pronunciation);
		strokeButton = (Button) view.findViewById(R.id.button_stroke);
		letterView = (TextView) view.findViewById(R.id.textView_letter);
		strokeImage = (ImageView) view.findViewById(R.id.imageView_stroke);

		alphaView = (TextView) view.findViewById(R.id.textView_alpha);

		backButton.setOnClickListener(this);
		pronunciationButton.setOnClickListener(this);
		strokeButton.setOnClickListener(this);

		prevButton = (Button) view.findViewById(R.id.button_prevone);
		nextButton = (Button) view.findViewById(R.id.button_nextone);
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
	}

	public final void refresh() {
		KanaEntry entry = activity.getCurrentItem();
		// With no current item, the views keep whatever they showed before.
		if (entry == null) {
			return;
		}

		if (showHiragana) {
			strokeImage.setImageResource(entry.hiraganaImageId);
			letterView.setText(entry.katakana);
		} else {
			strokeImage.setImageResource(entry.katakanaImageId);
			letterView.setText(entry.hiragana);
		}

		alphaView.setText(entry.romaji);
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.button_back:
			goBack();
			break;
		case R.id.button_pronunciation:
			activity.playSound(activity.getCurrentItem());
			break;
		case R.id.button_stroke:
			showHiragana = !showHiragana;
			refresh();
			break;
		// 上一个和下一个
		case R.id.button_prevone:
			// The activity moves its own position; refresh then picks up the new current item.
			activity.previousItem();
			refresh();
			break;
		case R.id.button_nextone:
			activity.nextItem();
			refresh();
			break;
		}
	}
}
