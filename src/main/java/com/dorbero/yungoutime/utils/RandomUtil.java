package com.dorbero.yungoutime.utils;

import java.util.Random;

/**
 * Random points inside a height x width area, as {x, y} pairs.
 */
public class RandomUtil {
    private static final Random random = new Random();

    /**
     * Two random points {x1, y1, x2, y2}, e.g. the ends of a line.
     */
    public static int[] randomPairs(int height, int width) {
        return new int[]{random.nextInt(width), random.nextInt(height),
                random.nextInt(width), random.nextInt(height)};
    }

    /**
     * One random point {x, y}.
     */
    public static int[] randomPair(int height, int width) {
        return new int[]{random.nextInt(width), random.nextInt(height)};
    }
}
