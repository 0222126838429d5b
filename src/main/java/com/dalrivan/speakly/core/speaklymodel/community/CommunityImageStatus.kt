/*
 * Lists the states a community image can be in and turns raw API strings into them, with Unknown
 * as the fallback.
 */
package com.dalrivan.speakly.core.speaklymodel.community

enum class CommunityImageStatus {
    Pending,
    Analysing,
    Finished,
    Support,
    Blocked,
    Unknown;

    companion object {
        /**
         * Matching ignores case and accepts two spellings each for Analysing and Finished; null or
         * unmatched text gives Unknown.
         */
        fun fromApi(raw: String?): CommunityImageStatus = when (raw?.lowercase()) {
            "pending" -> Pending
            "analysing", "analyzing" -> Analysing
            "finished", "finalized" -> Finished
            "support" -> Support
            "blocked" -> Blocked
            else -> Unknown
        }
    }
}
