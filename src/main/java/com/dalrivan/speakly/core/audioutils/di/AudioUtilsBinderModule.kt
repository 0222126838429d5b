package com.dalrivan.speakly.core.audioutils.di

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One audio player (attached to the main activity's lifecycle) and one sound-effect player for the
 * whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AudioUtilsBinderModule {
    @Binds
    @Singleton
    abstract fun audioPlayer(impl: ExoAudioPlayer): AudioPlayer

    @Binds
    @Singleton
    abstract fun soundPlayer(impl: ExoSoundPlayer): SoundPlayer
}
