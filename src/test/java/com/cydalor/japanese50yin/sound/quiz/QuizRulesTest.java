package com.cydalor.japanese50yin.sound.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydalor.japanese50yin.QuizDirection;
import com.cydalor.japanese50yin.sound.KanaEntry;

import org.junit.Test;

public class QuizRulesTest {
  @Test
  public void eachDirectionAsksAndOffersItsFieldsAndChecksTheChoice() {
    KanaEntry[] kanas = new KanaEntry[8];
    for (int i = 0; i < kanas.length; i++) {
      kanas[i] = new KanaEntry("h" + i, "k" + i, "r" + i, i, null, null);
    }
    QuizFactory.getInstance();
    QuizDirection[] directions = {QuizDirection.H2A, QuizDirection.K2A, QuizDirection.A2H, QuizDirection.A2K};
    String[] asked = {"h", "k", "r", "r"};
    String[] offered = {"r", "r", "h", "k"};
    for (int d = 0; d < directions.length; d++) {
      Quiz quiz = QuizFactory.getQuiz(directions[d]);
      quiz.setKanas(kanas);
      for (int round = 0; round < 20; round++) {
        quiz.generate();
        String number = quiz.getQuestion().substring(1);
        assertEquals(asked[d] + number, quiz.getQuestion());
        assertEquals(offered[d] + number, quiz.getAnswer());
        for (int i = 0; i < 4; i++) {
          String choice = quiz.getChoices()[i];
          assertTrue(choice.startsWith(offered[d]));
          assertEquals(choice.equals(quiz.getAnswer()), quiz.isCorrect(i));
        }
        assertFalse(quiz.isCorrect(-1));
        assertFalse(quiz.isCorrect(4));
      }
    }
  }
}
