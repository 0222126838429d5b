/*
 * Navigation action for leaving music recommendations; the controller also uses it for the
 * classroom.
 */
package com.dalrivan.speakly.features.music.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromMusicRecommendationsBack : NavAction("action.music.FromMusicRecommendationsBack")
