package com.cydalor.japanese50yin.sound.quiz;

import com.cydalor.japanese50yin.QuizDirection;

/**
 * Holds one reusable quiz object per direction, all created together when the singleton is first
 * built. getQuiz hands out that shared object, so every caller sees the round most recently
 * generated by any other caller.
 */
public final class QuizFactory {
	private static QuizFactory instance = null;
	private static AlphaHiraganaQuiz alphaHiraganaQuiz = null;
	private static AlphaKatakanaQuiz alphaKatakanaQuiz = null;
	private static HiraganaQuiz hiraganaQuiz = null;
	private static KatakanaQuiz katakanaQuiz = null;

	private QuizFactory() {
		super();

		alphaHiraganaQuiz = new AlphaHiraganaQuiz();
		alphaKatakanaQuiz = new AlphaKatakanaQuiz();
		hiraganaQuiz = new HiraganaQuiz();
		katakanaQuiz = new KatakanaQuiz();
	}

	/**
	 * The static fields are filled only by the constructor, so getInstance must run first or every
	 * case returns null. An unlisted direction also yields null, and a null direction throws from
	 * the switch.
	 */
	public static Quiz getQuiz(final QuizDirection direction) {
		QuizBase quiz = null;
		switch (direction) {
		case H2A:
			quiz = alphaHiraganaQuiz;
			break;
		case K2A:
			quiz = alphaKatakanaQuiz;
			break;
		case A2H:
			quiz = hiraganaQuiz;
			break;
		case A2K:
			quiz = katakanaQuiz;
			break;
		default:
			quiz = null;
			break;
		}

		return quiz;
	}

	public static QuizFactory getInstance() {
		if (instance == null) {
			instance = new QuizFactory();
		}

		return instance;
	}
}
