/*
 * Draws exactly as its parent does and keeps the parent's romaji comparison in isCorrect; only the
 * question differs, showing the answer entry's katakana instead of its hiragana.
 */
package com.cydalor.japanese50yin.sound.quiz;

import java.util.Random;

import com.cydalor.updater.util.RandomUtil;

public final class AlphaKatakanaQuiz extends AlphaHiraganaQuiz {
	@Override
	public void generate() {
		int anchor = 0;
		int limit = kanaList.length;
		Random rd = new Random();
		for (int i = 0; i < 4; i++) {
			do {
				anchor += RandomUtil.randomInt(rd, limit);
				anchor %= limit;
			} while (isDrawn(i, kanaList[anchor].romaji));
			options[i] = kanaList[anchor];

			choices[i] = options[i].romaji;
		}
		answerIndex = RandomUtil.randomInt(rd, 4);
		answer = options[answerIndex].romaji;
		question = options[answerIndex].katakana;
	}
}
