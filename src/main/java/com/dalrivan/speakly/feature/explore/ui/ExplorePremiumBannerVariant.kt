package com.dalrivan.speakly.feature.explore.ui

/** Which tab a premium banner advertises; picks its colour, art and texts. */
enum class ExplorePremiumBannerVariant { Music, Listening, LiveSituations, Grammar }
