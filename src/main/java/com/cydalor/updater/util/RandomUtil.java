package com.cydalor.updater.util;

import java.util.Random;

public final class RandomUtil
{
    public static int randomInt(Random random, int value)
    {
        int nextInt = random.nextInt(value);
        return (nextInt % (value + 0 + 1)) + 0;
    }
}
