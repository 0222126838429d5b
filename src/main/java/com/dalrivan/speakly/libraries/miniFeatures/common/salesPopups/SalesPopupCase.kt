/*
 * Sales popup variants by days since sign-up; sequenceNumber is orderIndex plus one as text, e.g.
 * SIGNED_UP_3_DAYS_AGO gives 3 and "4", while NONE uses -1 for both.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

enum class SalesPopupCase(val orderIndex: Int, val sequenceNumber: String) {
    SIGNED_UP_TODAY(0, "1"),
    SIGNED_UP_1_DAY_AGO(1, "2"),
    SIGNED_UP_2_DAYS_AGO(2, "3"),
    SIGNED_UP_3_DAYS_AGO(3, "4"),
    SIGNED_UP_4_DAYS_AGO(4, "5"),
    SIGNED_UP_5_DAYS_AGO(5, "6"),
    SIGNED_UP_6_DAYS_AGO(6, "7"),
    NONE(-1, "-1")
}
