/*
 * Enumerates five popup kinds as constants, in declaration order.
 */
package com.dalrivan.speakly.features.debug.viewModel

enum class Popup {
    WordMilestone, DailyGoal, MusicRecommendation, PurchasePopup, PremiumBlocker
}
