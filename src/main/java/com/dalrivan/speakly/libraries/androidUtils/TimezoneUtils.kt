/*
 * Reports the device zone's raw UTC offset as whole hours or as seconds cut to whole hours, and
 * lists 25 fixed whole-hour zones with labels and offsets in seconds.
 */
package com.dalrivan.speakly.libraries.androidUtils

import java.util.TimeZone

/**
 * rawOffset ignores daylight saving, and integer division truncates toward zero: +05:30 is
 * 19800000 ms, giving 5 hours or 18000 seconds; -03:30 gives -3 hours or -10800 seconds.
 */
object TimezoneUtils {

    /**
     * @return hours, for example -4 or 8
     */
    val CURRENT_OFFSET_HOURS 
        get() = (TimeZone.getDefault().rawOffset / 1000) / 3600

    /**
     * Example: -4.37 becomes -4
     *          8.87 becomes 8
     * @return seconds
     */
    val CURRENT_OFFSET_ROUNDED
        get() = ((TimeZone.getDefault().rawOffset / 1000) / 3600) * 3600

    /**
     * Offsets are seconds, each a multiple of 3600 from -39600 to 46800, so a rounded current
     * offset in that range equals exactly one entry; half-hour zones have none.
     */
    fun getAllTimezones() = listOf(
        Timezone("(GMT−11:00) Niue, Pago Pago", -39600),
        Timezone("(GMT−10:00) Hawaii, Tahiti, Rarotonga", -36000),
        Timezone("(GMT−09:00) Gambier", -32400),
        Timezone("(GMT−08:00) Alaska, Pitcairn", -28800),
        Timezone("(GMT−07:00) Arizona, Tijuana, Vancouver", -25200),
        Timezone("(GMT−06:00) El Salvador, Costa Rica, Edmonton", -21600),
        Timezone("(GMT−05:00) Jamaica, Panama, Winnipeg", -18000),
        Timezone("(GMT−04:00) Curacao, Puerto Rico, Toronto", -14400),
        Timezone("(GMT−03:00) Halifax, Sao Paulo, Buenos Aires", -10800),
        Timezone("(GMT−02:00) South Georgia", -7200),
        Timezone("(GMT−01:00) Azores, Cape Verde, Scoresbysund", -3600),
        Timezone("(GMT+00:00) London, Lisbon, Casablanca", 0),
        Timezone("(GMT+01:00) Belgrade, Amsterdam, Berlin", 3600),
        Timezone("(GMT+02:00) Athens, Sofia, Tallinn", 7200),
        Timezone("(GMT+03:00) Istanbul, Minsk, Moscow", 10800),
        Timezone("(GMT+04:00) Dubai, Tbilisi, Yerevan", 14400),
        Timezone("(GMT+05:00) Maldives, Tashkent, Yekaterinburg", 18000),
        Timezone("(GMT+06:00) Almaty, Dhaka, Vostok", 21600),
        Timezone("(GMT+07:00) Bangkok, Jakarta, Krasnoyarsk", 25200),
        Timezone("(GMT+08:00) Beijing, Singapore, Perth", 28800),
        Timezone("(GMT+09:00) Seoul, Tokyo, Yakutsk", 32400),
        Timezone("(GMT+10:00) Brisbane, Guam, Vladivostok", 36000),
        Timezone("(GMT+11:00) Norfolk, Melbourne, Sydney", 39600),
        Timezone("(GMT+12:00) Fiji, Funafuti, Majuro", 43200),
        Timezone("(GMT+13:00) Auckland, Enderbury, Apia", 46800)
    )
}
