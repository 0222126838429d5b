/*
 * Supplies a fixed list of whole-hour timezones from GMT−11 to GMT+13. Each label states its
 * offset and some sample cities, and each offset is that hour count times 3600 seconds.
 */
package com.dalrivan.speakly.feature.settings.model

/**
 * A stateless object, so the list can be read without an instance.
 */
object TimezoneUtils {
    /**
     * Builds a new list on every call instead of caching one. The 25 entries come out in order of
     * rising offset, one per hour, with no half-hour zones.
     */
    fun getAllTimezones(): List<TimezoneItem> {
        // For example, GMT+05:00 becomes 18000 and GMT−03:00 becomes −10800; the label text and
        // the number are written separately and must be kept in step by hand.
        return listOf(
            TimezoneItem("(GMT−11:00) Niue, Pago Pago", -11 * 3600),
            TimezoneItem("(GMT−10:00) Hawaii, Tahiti, Rarotonga", -10 * 3600),
            TimezoneItem("(GMT−09:00) Gambier", -9 * 3600),
            TimezoneItem("(GMT−08:00) Alaska, Pitcairn", -8 * 3600),
            TimezoneItem("(GMT−07:00) Arizona, Tijuana, Vancouver", -7 * 3600),
            TimezoneItem("(GMT−06:00) El Salvador, Costa Rica, Edmonton", -6 * 3600),
            TimezoneItem("(GMT−05:00) Jamaica, Panama, Winnipeg", -5 * 3600),
            TimezoneItem("(GMT−04:00) Curacao, Puerto Rico, Toronto", -4 * 3600),
            TimezoneItem("(GMT−03:00) Halifax, Sao Paulo, Buenos Aires", -3 * 3600),
            TimezoneItem("(GMT−02:00) South Georgia", -2 * 3600),
            TimezoneItem("(GMT−01:00) Azores, Cape Verde, Scoresbysund", -1 * 3600),
            TimezoneItem("(GMT+00:00) London, Lisbon, Casablanca", 0),
            TimezoneItem("(GMT+01:00) Belgrade, Amsterdam, Berlin", 1 * 3600),
            TimezoneItem("(GMT+02:00) Athens, Sofia, Tallinn", 2 * 3600),
            TimezoneItem("(GMT+03:00) Istanbul, Minsk, Moscow", 3 * 3600),
            TimezoneItem("(GMT+04:00) Dubai, Tbilisi, Yerevan", 4 * 3600),
            TimezoneItem("(GMT+05:00) Maldives, Tashkent, Yekaterinburg", 5 * 3600),
            TimezoneItem("(GMT+06:00) Almaty, Dhaka, Vostok", 6 * 3600),
            TimezoneItem("(GMT+07:00) Bangkok, Jakarta, Krasnoyarsk", 7 * 3600),
            TimezoneItem("(GMT+08:00) Beijing, Singapore, Perth", 8 * 3600),
            TimezoneItem("(GMT+09:00) Seoul, Tokyo, Yakutsk", 9 * 3600),
            TimezoneItem("(GMT+10:00) Brisbane, Guam, Vladivostok", 10 * 3600),
            TimezoneItem("(GMT+11:00) Norfolk, Melbourne, Sydney", 11 * 3600),
            TimezoneItem("(GMT+12:00) Fiji, Funafuti, Majuro", 12 * 3600),
            TimezoneItem("(GMT+13:00) Auckland, Enderbury, Apia", 13 * 3600)
        )
    }
}
