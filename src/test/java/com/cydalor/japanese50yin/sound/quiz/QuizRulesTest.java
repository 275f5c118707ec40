/*
 * Plain JUnit tests of the Quiz objects from QuizFactory. Each direction asks one field and offers
 * another, isCorrect accepts only the answer's index, and the four choices never repeat a reading.
 */
package com.cydalor.japanese50yin.sound.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydalor.japanese50yin.QuizDirection;
import com.cydalor.japanese50yin.sound.KanaEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class QuizRulesTest {
  @Test
  public void eachDirectionAsksAndOffersItsFieldsAndChecksTheChoice() {
    KanaEntry[] kanas = new KanaEntry[8];
    for (int i = 0; i < kanas.length; i++) {
      // The index is the shared suffix, so entry 3 is h3, k3 and r3. Dropping the one-letter
      // prefix links question, answer and choices.
      kanas[i] = new KanaEntry("h" + i, "k" + i, "r" + i, i, null, null);
    }
    // Called first and its result is not used; getQuiz is called statically.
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
        // Indices outside 0..3 must return false rather than throw.
        assertFalse(quiz.isCorrect(-1));
        assertFalse(quiz.isCorrect(4));
      }
    }
  }

  @Test
  public void theFourChoicesNeverShareAReading() {
    // As in the kana lists, one entry is repeated and two kana read alike (r3).
    KanaEntry[] kanas = new KanaEntry[6];
    // Entry 4 repeats kana 1 with reading r1, and entries 3 and 5 are different kana that both
    // read r3. That leaves exactly four readings, r0 to r3, for four choices.
    int[] readings = {0, 1, 2, 3, 1, 3};
    Map<String, String> reading = new HashMap<>();
    for (int i = 0; i < kanas.length; i++) {
      int kana = i == 4 ? 1 : i;
      kanas[i] = new KanaEntry("h" + kana, "k" + kana, "r" + readings[i], i, null, null);
      // Every shown form maps to its reading, so choices compare by reading whatever field is
      // offered.
      reading.put(kanas[i].hiragana, kanas[i].romaji);
      reading.put(kanas[i].katakana, kanas[i].romaji);
      reading.put(kanas[i].romaji, kanas[i].romaji);
    }
    QuizFactory.getInstance();
    for (QuizDirection direction : QuizDirection.values()) {
      Quiz quiz = QuizFactory.getQuiz(direction);
      quiz.setKanas(kanas);
      for (int round = 0; round < 50; round++) {
        quiz.generate();
        Set<String> read = new HashSet<>();
        for (String choice : quiz.getChoices()) {
          read.add(reading.get(choice));
        }
        // Four distinct readings among four choices means neither the repeated entry nor the two
        // alike kana appeared together.
        assertEquals(4, read.size());
      }
    }
  }
}
