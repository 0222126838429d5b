package com.dalrivan.speakly.features.liveSituation.core

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The program's speech engine (from Hilt), for the old live situation's Koin module.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LiveSituationVoiceEngineEntryPoint {
    val voiceRecognitionEngine: VoiceRecognitionEngine
}
