/*
 * Injects the AudioPlayer field of a ListeningPlaybackService. injectMembers resolves the provider
 * on each call and delegates to the static injectAudioPlayer, which assigns the field directly.
 * The static method can also be called with an AudioPlayer already in hand, skipping the provider.
 */
package com.dalrivan.speakly.feature.wordbank.service;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ListeningPlaybackService: sets its audio player.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListeningPlaybackService_MembersInjector implements MembersInjector<ListeningPlaybackService> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private ListeningPlaybackService_MembersInjector(Provider<AudioPlayer> audioPlayerProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public void injectMembers(ListeningPlaybackService instance) {
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  public static MembersInjector<ListeningPlaybackService> create(
      Provider<AudioPlayer> audioPlayerProvider) {
    return new ListeningPlaybackService_MembersInjector(audioPlayerProvider);
  }

  // Records the full name of the target field, tying this setter to
  // ListeningPlaybackService.audioPlayer.
  @InjectedFieldSignature("com.dalrivan.speakly.feature.wordbank.service.ListeningPlaybackService.audioPlayer")
  public static void injectAudioPlayer(ListeningPlaybackService instance, AudioPlayer audioPlayer) {
    // This is a direct field write, so the field must stay non-private and visible from this
    // package.
    instance.audioPlayer = audioPlayer;
  }
}
