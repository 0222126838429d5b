/*
 * Mutable holder of settings screen data: two languages, daily goal text, subscriptions and user
 * type.
 */
package com.dalrivan.speakly.features.settings.viewModel

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage

data class ViewData(
    var flang: SpeaklyLanguage,
    var blang: SpeaklyLanguage,
    var dailyGoal: String,
    var subs: List<UserSubscription>,
    var userType: UserType
)
