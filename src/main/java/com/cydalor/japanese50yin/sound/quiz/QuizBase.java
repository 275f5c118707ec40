package com.cydalor.japanese50yin.sound.quiz;

import com.cydalor.japanese50yin.sound.KanaEntry;

public abstract class QuizBase implements Quiz {
	protected KanaEntry[] kanaList = null;

	protected String answer = null;
	protected String question = null;

	protected String[] choices = new String[4];
	protected KanaEntry[] options = new KanaEntry[4];

	protected int answerIndex = 0;

	// True when one of the first count options already reads romaji: drawing it again would show
	// a choice twice, or two choices that both fit the question.
	protected final boolean isDrawn(final int count, final String romaji) {
		for (int i = 0; i < count; i++) {
			if (options[i].romaji.equals(romaji)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setKanas(KanaEntry[] kanas) {
		kanaList = kanas;
	}

	@Override
	public final String getQuestion() {
		return question;
	}

	@Override
	public final String getAnswer() {
		return answer;
	}

	@Override
	public final String[] getChoices() {
		return choices;
	}
}
