/*
 * Reverse drill: shows the answer entry's romaji and offers four hiragana, drawn so that no romaji
 * repeats. A pick counts as right when its hiragana equals the answer's.
 */
package com.cydalor.japanese50yin.sound.quiz;

import java.util.Random;

import com.cydalor.updater.util.RandomUtil;

public final class HiraganaQuiz extends QuizBase {
	public HiraganaQuiz(){
		super();
	}
	
	@Override
	public final void generate() {
		int anchor = 0;
		int limit = kanaList.length;
		Random rd = new Random();
		for (int i = 0; i < 4; i++) {
			do {
				anchor += RandomUtil.randomInt(rd, limit);
				anchor %= limit;
			} while (isDrawn(i, kanaList[anchor].romaji));
			options[i] = kanaList[anchor];

			choices[i] = options[i].hiragana;
		}
		answerIndex = RandomUtil.randomInt(rd, 4);
		answer = options[answerIndex].hiragana;
		question = options[answerIndex].romaji;
	}

	@Override
	public final boolean isCorrect(final int selected) {
		// A pick outside the four options scores as wrong rather than raising an index error.
		if (selected >= 0 && selected < options.length) {
			return options[answerIndex].hiragana
					.equals(options[selected].hiragana);
		} else {
			return false;
		}
	}

}
