package com.dalrivan.speakly.core.audioutils.player

import androidx.annotation.RawRes
import com.dalrivan.speakly.R

/**
 * The short sound effects the app plays, each a raw audio resource.
 */
enum class Sound(@RawRes val resId: Int) {
    ANSWER_CORRECT(R.raw.answer_correct),
    ANSWER_INCORRECT(R.raw.answer_incorrect),
    USED_HINT(R.raw.used_hint),
    NEW_REACHED_DAILY_GOAL(R.raw.new_reached_daily_goal),
    REACHED_WORD_MILESTONE(R.raw.reached_word_milestone),
    LEVEL_TEST_IS_OVER_1(R.raw.level_test_is_over_1),
    STUDY_NOTIFICATION(R.raw.study_notification),
}
