/*
 * Quiz-mode picker page. It inflates a layout with a back button and twelve mode buttons, and
 * handles every click itself. Each mode button pairs one QuizType (SYLLABARY, VOCAL or BENDSOUND)
 * with one QuizDirection (H2A, K2A, A2H or A2K). A click stores that pair on the activity and then
 * posts message 151 to the activity's handler, while back posts message 11. createView must run
 * before getView, which returns null until then.
 */
package com.cydalor.japanese50yin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lianxiriyu.sigens.R;
import com.cydalor.japanese50yin.MainActivity;
import com.cydalor.japanese50yin.QuizType;
import com.cydalor.japanese50yin.QuizDirection;

public final class ConvertPage  extends Page  implements View.OnClickListener {
	
	/**
	 * Null until createView inflates the layout; getView hands it out as it is.
	 */
	private View rootView = null;

	private Button backButton = null;
	
	/**
	 * Mode buttons, grouped by QuizType; each field's suffix matches both its R.id and the
	 * QuizDirection it selects in onClick.
	 */
	private Button sh2aButton = null;
	private Button sk2aButton = null;
	private Button sa2hButton = null;
	private Button sa2kButton = null;
	
	private Button vh2aButton = null;
	private Button vk2aButton = null;
	private Button va2hButton = null;
	private Button va2kButton = null;
	
	private Button bh2aButton = null;
	private Button bk2aButton = null;
	private Button ba2hButton = null;
	private Button ba2kButton = null;
	
	public ConvertPage(MainActivity activity) {
		super(activity);
	}
	
	@Override
	public final View getView() {
		return rootView;
	}
	
	@Override
	public final void goBack() {
		// Only posts message 11; the activity's handler, not this page, acts on it.
		activity.getHandler().sendEmptyMessage(11);
	}
	
	private void notifyConvertDone() {
		// tells the activity's view handler that a quiz mode was chosen
		activity.getHandler().sendEmptyMessage(151);
	}
	
	public final void createView() {
		// Inflated with no parent, so the returned tree is detached and must be attached by
		// whoever calls getView.
		rootView = LayoutInflater.from(activity).inflate(R.layout.test_layout, null);

		backButton = (Button) rootView.findViewById(R.id.button_back);
		// Every button registers this page, so onClick is the single dispatch point, keyed on view
		// id.
		backButton.setOnClickListener(this);
		
		sh2aButton = (Button) rootView.findViewById(R.id.button_sh2a);
		sh2aButton.setOnClickListener(this);
		
		sk2aButton = (Button) rootView.findViewById(R.id.button_sk2a);
		sk2aButton.setOnClickListener(this);
		
		sa2hButton = (Button) rootView.findViewById(R.id.button_sa2h);
		sa2hButton.setOnClickListener(this);
		
		sa2kButton = (Button) rootView.findViewById(R.id.button_sa2k);
		sa2kButton.setOnClickListener(this);
		
		vh2aButton = (Button) rootView.findViewById(R.id.button_vh2a);
		vh2aButton.setOnClickListener(this);
		
		vk2aButton = (Button) rootView.findViewById(R.id.button_vk2a);
		vk2aButton.setOnClickListener(this);
		
		va2hButton = (Button) rootView.findViewById(R.id.button_va2h);
		va2hButton.setOnClickListener(this);
		
		va2kButton = (Button) rootView.findViewById(R.id.button_va2k);
		va2kButton.setOnClickListener(this);
		
		bh2aButton = (Button) rootView.findViewById(R.id.button_bh2a);
		bh2aButton.setOnClickListener(this);
		
		bk2aButton = (Button) rootView.findViewById(R.id.button_bk2a);
		bk2aButton.setOnClickListener(this);
		
		ba2hButton = (Button) rootView.findViewById(R.id.button_ba2h);
		ba2hButton.setOnClickListener(this);
		
		ba2kButton = (Button) rootView.findViewById(R.id.button_ba2k);
		ba2kButton.setOnClickListener(this);
	}
	
	
	@Override
	public final void onClick(View view) {
		
		int id = view.getId();
		
		// Example: a tap on button_vk2a sets VOCAL with K2A, then notifies. An id with no case
		// falls to default and is ignored.
		switch (id) {
		case R.id.button_back:
			goBack();
			break;
		case R.id.button_sh2a:
			// setQuizMode runs before the message is posted, so the new mode is already stored
			// when the handler processes 151.
			activity.setQuizMode(QuizType.SYLLABARY, QuizDirection.H2A);
			notifyConvertDone();
			break;
		case R.id.button_sk2a:
			activity.setQuizMode(QuizType.SYLLABARY, QuizDirection.K2A);
			notifyConvertDone();
			break;
		case R.id.button_sa2h:
			activity.setQuizMode(QuizType.SYLLABARY, QuizDirection.A2H);
			notifyConvertDone();
			break;
		case R.id.button_sa2k:
			activity.setQuizMode(QuizType.SYLLABARY, QuizDirection.A2K);
			notifyConvertDone();
			break;
		case R.id.button_vh2a:
			activity.setQuizMode(QuizType.VOCAL, QuizDirection.H2A);
			notifyConvertDone();
			break;
		case R.id.button_vk2a:
			activity.setQuizMode(QuizType.VOCAL, QuizDirection.K2A);
			notifyConvertDone();
			break;
		case R.id.button_va2h:
			activity.setQuizMode(QuizType.VOCAL, QuizDirection.A2H);
			notifyConvertDone();
			break;
		case R.id.button_va2k:
			activity.setQuizMode(QuizType.VOCAL, QuizDirection.A2K);
			notifyConvertDone();
			break;
		case R.id.button_bh2a:
			activity.setQuizMode(QuizType.BENDSOUND, QuizDirection.H2A);
			notifyConvertDone();
			break;
		case R.id.button_bk2a:
			activity.setQuizMode(QuizType.BENDSOUND, QuizDirection.K2A);
			notifyConvertDone();
			break;
		case R.id.button_ba2h:
			activity.setQuizMode(QuizType.BENDSOUND, QuizDirection.A2H);
			notifyConvertDone();
			break;
		case R.id.button_ba2k:
			activity.setQuizMode(QuizType.BENDSOUND, QuizDirection.A2K);
			notifyConvertDone();
			break;
		default:
			break;
		}
	}

}
