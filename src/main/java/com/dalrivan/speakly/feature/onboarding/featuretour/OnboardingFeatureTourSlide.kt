package com.dalrivan.speakly.feature.onboarding.featuretour

import com.dalrivan.speakly.R

/** The tour's slides in the order shown, each with its image and title. */
enum class OnboardingFeatureTourSlide(val imageRes: Int, val titleRes: Int) {
    CLASSROOM(R.drawable.onboarding_tour_classroom_nav, R.string.onboarding_tour_title_classroom),
    WORD_BANK(R.drawable.onboarding_tour_word_bank_nav, R.string.onboarding_tour_title_word_bank),
    AI_TUTOR(R.drawable.onboarding_tour_ai_tutor_nav, R.string.onboarding_tour_title_ai_tutor),
}
