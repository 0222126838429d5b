package com.dalrivan.speakly.features.wordbank.core

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The program's one audio player (Hilt's singleton), for the old word bank's Koin module.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WordBankAudioPlayerEntryPoint {
    val audioPlayer: AudioPlayer
}
