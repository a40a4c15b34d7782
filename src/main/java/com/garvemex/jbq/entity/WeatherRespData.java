/*
 * Maps a weather service response: an error code and message, the location and update times, then
 * a current-conditions block, a list of hourly entries and a list of daily entries. Each nested
 * type is filled by Gson from the keys in its @SerializedName. Every measurement, including
 * temperatures, wind, humidity and coordinates, is kept as a String, so numbers must be parsed by
 * whoever uses them; errcode is the only int. The nested types are Serializable like the outer
 * one, so the whole tree can be serialized together.
 */
package com.garvemex.jbq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WeatherRespData implements Serializable {

    /**
     * Primitive int, so it reads 0 when the key is absent; this class does not act on its value.
     */
    @SerializedName("errcode")
    public int errcode;
    @SerializedName("errmsg")
    public String errmsg;
    /**
     * This and the next field, with updateTime, keep three forms of the update time side by side
     * as received; none is derived from another.
     */
    @SerializedName("updateTimeFormat")
    public String updateTimeFormat;
    @SerializedName("updateTimeServer")
    public String updateTimeServer;
    /**
     * Coordinates stay strings, so compare or compute with them only after parsing.
     */
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("country")
    public String country;
    @SerializedName("city")
    public String city;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("updateTime")
    public String updateTime;
    /**
     * Single object for current conditions; null if the response omits day.
     */
    @SerializedName("day")
    public Day day;
    /**
     * Hourly entries in the order of the JSON array; null rather than empty when the key is
     * missing.
     */
    @SerializedName("hours")
    public ArrayList<Hour> hours;
    /**
     * Per-date entries, each split into a day half and a night half of type Month.DayOrNight.
     */
    @SerializedName("month")
    public ArrayList<Month> month;

    /**
     * Current conditions; alarm is the only list inside this type.
     */
    public class Day implements Serializable {

        @SerializedName("temperatureMaxSince7am")
        public String temperatureMaxSince7am;
        @SerializedName("temperature")
        public String temperature;
        @SerializedName("windSpeed")
        public String windSpeed;
        @SerializedName("windDirDegrees")
        public String windDirDegrees;
        @SerializedName("windDirCompass")
        public String windDirCompass;
        @SerializedName("phrase")
        public String phrase;
        @SerializedName("feelsLike")
        public String feelsLike;
        @SerializedName("humidity")
        public String humidity;
        @SerializedName("dewPoint")
        public String dewPoint;
        @SerializedName("barometerTrend")
        public String barometerTrend;
        @SerializedName("visibility")
        public String visibility;
        @SerializedName("icon")
        public String icon;
        @SerializedName("altimeter")
        public String altimeter;
        @SerializedName("uvIndex")
        public String uvIndex;
        @SerializedName("uvDescription")
        public String uvDescription;
        @SerializedName("air")
        public String air;
        /**
         * The underscore key maps to a field of the same spelling, unlike the camel-case keys
         * around it.
         */
        @SerializedName("air_level")
        public String air_level;
        /**
         * May be absent, leaving null, or an empty array; each element carries title, type, level
         * and content as strings.
         */
        @SerializedName("alarm")
        public ArrayList<Alarm> alarm;

        public class Alarm implements Serializable {

            @SerializedName("alarm_title")
            public String alarm_title;
            @SerializedName("alarm_type")
            public String alarm_type;
            @SerializedName("alarm_level")
            public String alarm_level;
            @SerializedName("alarm_content")
            public String alarm_content;
        }
    }

    /**
     * time and timeUtc both arrive as strings, and this type does no conversion between them.
     */
    public class Hour implements Serializable {

        @SerializedName("cloudCover")
        public String cloudCover;
        @SerializedName("icon")
        public String icon;
        @SerializedName("wea_img")
        public String wea_img;
        @SerializedName("humidity")
        public String humidity;
        @SerializedName("precipPct")
        public String precipPct;
        @SerializedName("dayOrNight")
        public String dayOrNight;
        @SerializedName("temfeels")
        public String temfeels;
        @SerializedName("wind")
        public String wind;
        @SerializedName("time")
        public String time;
        @SerializedName("timeUtc")
        public String timeUtc;
        @SerializedName("wea")
        public String wea;
        @SerializedName("tem")
        public String tem;
        @SerializedName("uvIndex")
        public String uvIndex;
    }

    /**
     * day and night reuse the same DayOrNight shape, so the two halves have matching fields.
     */
    public class Month implements Serializable {

        @SerializedName("moonPhrase")
        public String moonPhrase;
        @SerializedName("dateOfWeek")
        public String dateOfWeek;
        @SerializedName("date")
        public String date;
        @SerializedName("day")
        public DayOrNight day;
        @SerializedName("moonIcon")
        public String moonIcon;
        @SerializedName("moonrise")
        public String moonrise;
        @SerializedName("moonset")
        public String moonset;
        /**
         * Same type as day above; null if the entry has no night block.
         */
        @SerializedName("night")
        public DayOrNight night;
        @SerializedName("sunrise")
        public String sunrise;
        @SerializedName("sunset")
        public String sunset;
        @SerializedName("rain_pcpn")
        public String rain_pcpn;

        /**
         * Declared inside Month, so code elsewhere names it Month.DayOrNight.
         */
        public class DayOrNight implements Serializable {

            @SerializedName("temperature")
            public String temperature;
            @SerializedName("windSpeed")
            public String windSpeed;
            @SerializedName("windDirDegrees")
            public String windDirDegrees;
            @SerializedName("windDirCompass")
            public String windDirCompass;
            @SerializedName("phrase")
            public String phrase;
            @SerializedName("narrative")
            public String narrative;
            @SerializedName("humidity")
            public String humidity;
            @SerializedName("cloudPct")
            public String cloudPct;
            @SerializedName("uvIndex")
            public String uvIndex;
            @SerializedName("uvDescription")
            public String uvDescription;
            @SerializedName("precipType")
            public String precipType;
            @SerializedName("precipPct")
            public String precipPct;

        }
    }
}
