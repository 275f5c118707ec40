/*
 * Kana quiz contract: load the entries, generate a round, then read its question, answer and
 * choices and score a pick.
 */
package com.cydalor.japanese50yin.sound.quiz;

import com.cydalor.japanese50yin.sound.KanaEntry;

public interface Quiz {
	void setKanas(KanaEntry[] kanas);

	void generate();

	boolean isCorrect(int selected);

	String getQuestion();

	String getAnswer();

	String[] getChoices();
}
