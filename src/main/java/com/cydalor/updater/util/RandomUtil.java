/*
 * Returns random.nextInt(value), a value from 0 up to, but not including, value.
 */
package com.cydalor.updater.util;

import java.util.Random;

public final class RandomUtil
{
    public static int randomInt(Random random, int value)
    {
        return random.nextInt(value);
    }
}
