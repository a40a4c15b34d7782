/*
 * Formats workout durations as zero-padded clock text, using Locale.US so the digits stay ASCII
 * under any device locale.
 */
package com.garvemex.jbq.utils;

import java.util.Locale;

/**
 * 运动数据格式化。
 */
public class MapUtils {

    /**
     * 秒数转为 时:分:秒，如 3725 -> "01:02:05"；小时数可超过 24。
     */
    public static String formatseconds(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
