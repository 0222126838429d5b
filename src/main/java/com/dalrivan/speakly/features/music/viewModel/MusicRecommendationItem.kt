/*
 * Sealed base, so a when over item kinds like Intro and GetPremium is exhaustive.
 */
package com.dalrivan.speakly.features.music.viewModel

sealed class MusicRecommendationItem
