/*
 * Navigation action that takes the music popup to the study area.
 */
package com.dalrivan.speakly.features.music.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromMusicPopupToStudyArea : NavAction("action.music.FromMusicPopupToStudyArea")
