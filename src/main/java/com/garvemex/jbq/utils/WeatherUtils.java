/*
 * Maps a weather icon code string to its image URL, or to an empty string.
 */
package com.garvemex.jbq.utils;

/**
 * 天气图标：天气接口的图标编号（0-47）对应的图片地址，图标与天气接口同一服务器（jbq.weather.url）
 */
public class WeatherUtils {

    public static String getWeatherByIcon(String icon) {
        int code;
        try {
            code = Integer.parseInt(icon);
        } catch (NumberFormatException e) {
            // A null or non-numeric code also gives an empty string, the same as a code out of
            // range.
            return "";
        }
        if (code < 0 || code > 47) return "";
        // The base comes from the jbq.weather.url system property, or a built-in host if it is
        // unset. It must end with a slash, since "icon/" is appended directly.
        return System.getProperty("jbq.weather.url", "https://weather-host.example/") + "icon/" + code + ".png";
    }
}
