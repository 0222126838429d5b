/*
 * Auto-move choices, each pairing a delay in milliseconds with the key under which it is saved in
 * preferences.
 */
package com.dalrivan.speakly.features.reviewMode.viewModel

enum class ReviewModeAutoMoveOption(val delayMs: Long, val prefValue: String) {
    OFF(-1, "review_mode_auto_move_option_off"),
    DELAY_1_SEC(1000L, "review_mode_auto_move_option_delay_1_sec"),
    DELAY_10_SEC(10000L, "review_mode_auto_move_option_delay_10_sec");

    companion object {
        /**
         * Uses first, so a saved value that matches no option throws NoSuchElementException.
         */
        fun findByPrefValue(prefValue: String) = ReviewModeAutoMoveOption.values().first { it.prefValue == prefValue }
        val DEFAULT = OFF
    }
}
