/*
 * Enum of API overview values, parsed leniently.
 */
package com.dalrivan.speakly.core.speaklymodel.community

enum class CommunityOverview {
    Overview1,
    Overview2,
    None;

    companion object {
        /**
         * Case-sensitive match; null or unknown strings such as "overview_1" become None instead
         * of throwing.
         */
        fun fromApi(value: String?): CommunityOverview =
            when (value) {
                "OVERVIEW_1" -> Overview1
                "OVERVIEW_2" -> Overview2
                else -> None
            }
    }
}
