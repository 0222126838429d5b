/*
 * Keeps the JSON key names used by the study progress DTOs, so each @SerializedName annotation and
 * the server's field name share one constant.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

const val F_PERCENT_WORDS = "percent_words"
const val F_PERCENT_DAILY_SITUATIONS_INDEX = "percent_daily_situations_index"
const val F_PROGRESS_BAR = "progress_bar"
const val F_USER_MOTIVATION = "user_motivation"

const val F_BEST_STREAK = "best_streak"
const val F_STREAK_TODAY = "streak_today"
const val F_STREAK = "streak"
/**
 * Read by a top-level StudyProgressDTO field, unlike its neighbours, which are keys inside the
 * motivation object.
 */
const val F_IS_REVIEW_MODE_AVAILABLE = "is_review_mode_available"
const val F_DAILY_GOAL = "daily_goal"
const val F_DAILY_STREAK_TODAY = "daily_streak_today"
const val F_IS_STUDY_POINTS_ACHIEVED = "is_study_points_achieved"
const val F_DAILY_POINTS = "daily_points"
const val F_PROGRESS = "progress"
const val F_CAN_RECOVER_STREAK = "can_recover_streak"
