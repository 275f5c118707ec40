/*
 * Checks that each round class treats every bit position of ag's int words on its own. Three
 * states are filled: two random ones and a third that takes each bit from one of them by a mask.
 * After the round, the third state must equal the two outputs merged by the same mask.
 */
package com.google.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class RoundsTest {
  /**
   * Each constructor wraps an ag, and a(null, null) runs the round over that ag's words in place.
   */
  private static final List<Function<ag, ag.a>> ROUNDS = Arrays.asList(
      BitsliceCipherRound::new, BitsliceMixer::new, EngineRoundHandler::new,
      StateMixer2::new, StateMixer3::new, ag$d::new);

  @Test
  public void eachRoundRewritesTheWordsBitByBitIndependently() throws Exception {
    List<Field> words = new ArrayList<>();
    // Collects only the instance int fields; static fields would be shared by all three states.
    for (Field field : ag.class.getDeclaredFields()) {
      if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())) {
        words.add(field);
      }
    }
    Random random = new Random(20261218L);
    for (Function<ag, ag.a> round : ROUNDS) {
      int mask = random.nextInt();
      ag first = new ag();
      ag second = new ag();
      ag mixed = new ag();
      for (Field word : words) {
        int a = random.nextInt();
        int b = random.nextInt();
        word.setInt(first, a);
        word.setInt(second, b);
        // For example, mask 0xF0, a 0xAB and b 0xCD give 0xAD.
        word.setInt(mixed, (a & mask) | (b & ~mask));
      }
      int[] before = values(words, first);
      round.apply(first).a(null, null);
      round.apply(second).a(null, null);
      round.apply(mixed).a(null, null);
      // The round must change first's words, so a round that does nothing cannot pass.
      assertNotEquals(Arrays.toString(before), Arrays.toString(values(words, first)));
      for (Field word : words) {
        int expected = (word.getInt(first) & mask) | (word.getInt(second) & ~mask);
        assertEquals(word.getName(), expected, word.getInt(mixed));
      }
    }
  }

  private static int[] values(List<Field> words, ag state) throws Exception {
    int[] out = new int[words.size()];
    for (int i = 0; i < out.length; i++) {
      out[i] = words.get(i).getInt(state);
    }
    return out;
  }
}
