/*
 * Singleton item variant that carries no data of its own.
 */
package com.dalrivan.speakly.features.music.viewModel

object GetPremium :MusicRecommendationItem()
