/*
 * Shows a romaji reading and offers four katakana, drawn so that no romaji repeats. answerIndex
 * picks which of the four entries is asked, and a pick is right when its katakana matches the
 * answer's.
 */
package com.cydalor.japanese50yin.sound.quiz;

import java.util.Random;

import com.cydalor.updater.util.RandomUtil;

public final class KatakanaQuiz extends QuizBase {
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

			choices[i] = options[i].katakana;
		}
		answerIndex = RandomUtil.randomInt(rd, 4);
		answer = options[answerIndex].katakana;
		question = options[answerIndex].romaji;
	}

	@Override
	public final boolean isCorrect(final int selected) {
		// Out-of-range picks score false instead of throwing.
		if (selected >= 0 && selected < options.length) {
			return options[answerIndex].katakana
					.equals(options[selected].katakana);
		} else {
			return false;
		}
	}
}
