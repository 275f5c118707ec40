/*
 * Quiz screen: it shows the activity's current test session and keeps total, right and wrong
 * counts, writing each change through the activity's save methods. New questions and resets run as
 * tasks on new threads, each guarded by a flag that the page sets before starting and that the
 * task clears when done. Answer taps are ignored while a question is being made. A wrong answer
 * opens a dialog showing the question and its answer, and confirming it asks for the next
 * question.
 */
package com.cydalor.japanese50yin.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lianxiriyu.sigens.R;
import com.cydalor.japanese50yin.MainActivity;

public final class TestGamePage extends Page implements View.OnClickListener {
	private View view = null;
	private Button backButton = null;
	private Button clearButton = null;

	// 下一题
	private Button nextButton = null;
	private TextView totalView = null;
	private TextView rightView = null;
	private TextView errorView = null;
	private TextView questionView = null;

	private Button answer0Button = null;
	private Button answer1Button = null;
	private Button answer2Button = null;
	private Button answer3Button = null;

	/**
	 * Package-visible because the question and reset tasks update and save these counters from
	 * their own threads.
	 */
	int totalCount = 0;
	int rightCount = 0;
	int errorCount = 0;

	/**
	 * Set by the clear dialog's listener before it starts resetTask and cleared by that task at
	 * its end, so a second confirm during a reset is ignored.
	 */
	boolean resetRunning = false;
	Runnable resetTask = new TestResetTask(this);

	/**
	 * Volatile because the worker thread clears it while the UI thread reads it.
	 */
	volatile boolean nextRunning = false;
	private Runnable nextTask = new TestNextTask(this);

	public TestGamePage(MainActivity activity) {
		super(activity);
	}

	private void checkAnswer(final int selected) {
		// The next question is still being made on its own thread.
		if (nextRunning) {
			return;
		}
		if (activity.getTestSession().isCorrect(selected)) {
			// A correct pick is saved and moves straight on: counts of 10 total and 7 right become
			// 8 right here, and 11 total once the next task runs.
			rightCount++;
			activity.saveRightCount(rightCount);
			nextQuestion();
		} else {
			// The wrong count is saved before the dialog appears. The dialog still shows the round
			// just missed, because no new round has been generated yet.
			errorCount++;
			activity.saveErrorCount(errorCount);

			new AlertDialog.Builder(activity).setTitle("がんばって")
					.setMessage(
							activity.getTestSession().getQuestion() + " ---> "
									+ activity.getTestSession().getAnswer())
					.setPositiveButton(R.string.ok, new AnswerRetryListener(this)).show();
		}
	}

	@Override
	public final View getView() {
		return view;
	}

	@Override
	public final void goBack() {
		activity.getHandler().sendEmptyMessage(15);
	}

	public final void createView() {
		view = LayoutInflater.from(activity).inflate(R.layout.testgame_layout,
				null);

		backButton = (Button) view.findViewById(R.id.button_back);
		backButton.setOnClickListener(this);

		clearButton = (Button) view.findViewById(R.id.button_clear);
		clearButton.setOnClickListener(this);

		// 下一题
		nextButton = (Button) view.findViewById(R.id.button_next);
		nextButton.setOnClickListener(this);

		totalView = (TextView) view.findViewById(R.id.textView_total);
		rightView = (TextView) view.findViewById(R.id.textView_right);
		errorView = (TextView) view.findViewById(R.id.textView_error);
		questionView = (TextView) view.findViewById(R.id.textView_question);

		answer0Button = (Button) view.findViewById(R.id.button_answer0);
		answer1Button = (Button) view.findViewById(R.id.button_answer1);
		answer2Button = (Button) view.findViewById(R.id.button_answer2);
		answer3Button = (Button) view.findViewById(R.id.button_answer3);

		answer0Button.setOnClickListener(this);
		answer1Button.setOnClickListener(this);
		answer2Button.setOnClickListener(this);
		answer3Button.setOnClickListener(this);
	}

	/**
	 * Reads the stored counts so that increments continue from them. If questions are answered
	 * before this runs, the counters start from zero and the first save overwrites the stored
	 * value.
	 */
	public final void loadCounts() {
		totalCount = activity.getTotalCount();
		rightCount = activity.getRightCount();
		errorCount = activity.getErrorCount();
	}

	public final void nextQuestion() {
		// The flag is set before the thread starts, so taps during generation neither start a
		// second task nor score against a round that is still being built.
		if (!nextRunning) {
			nextRunning = true;
			new Thread(nextTask).start();
		}
	}

	public final void refreshQuestion() {
		// Writes the three counters, the session's question and its four choices into the views.
		// It touches views, so it must run on the UI thread after createView.
		totalView.setText(String.valueOf(totalCount));
		rightView.setText(String.valueOf(rightCount));
		errorView.setText(String.valueOf(errorCount));
		questionView.setText(activity.getTestSession().getQuestion());

		String[] choices = activity.getTestSession().getChoices();
		answer0Button.setText(choices[0]);
		answer1Button.setText(choices[1]);
		answer2Button.setText(choices[2]);
		answer3Button.setText(choices[3]);
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.button_back:
			goBack();
			break;

		case R.id.button_clear:
			new AlertDialog.Builder(activity).setMessage(R.string.clearlogtips)
					.setPositiveButton(R.string.ok, 
							new ClearConfirmListener(this)).setNegativeButton(
							R.string.cancel, null).show();
			break;
		// 下一题
		case R.id.button_next:
			nextQuestion();
			break;

		case R.id.button_answer0:
			checkAnswer(0);
			break;
		case R.id.button_answer1:
			checkAnswer(1);
			break;
		case R.id.button_answer2:
			checkAnswer(2);
			break;
		case R.id.button_answer3:
			checkAnswer(3);
			break;
		}
	}
}
