/*
 * Navigation action, keyed by its action string, for reaching the music recommendations.
 */
package com.dalrivan.speakly.features.music.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToMusicRecommendations : NavAction("action.music.ToMusicRecommendations")
