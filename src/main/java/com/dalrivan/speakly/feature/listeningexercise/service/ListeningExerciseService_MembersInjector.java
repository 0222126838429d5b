/*
 * Sets the audioPlayer and analytics fields of a ListeningExerciseService. create stores the two
 * providers. Each injectMembers call resolves both providers again and assigns the results through
 * static helpers that write the fields directly. Those fields must therefore be visible from this
 * package.
 */
package com.dalrivan.speakly.feature.listeningexercise.service;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListeningExerciseService_MembersInjector implements MembersInjector<ListeningExerciseService> {
  // Held as providers so that each injection asks for the values again rather than reusing values
  // from a previous service.
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private ListeningExerciseService_MembersInjector(Provider<AudioPlayer> audioPlayerProvider,
      Provider<SpeaklyAnalytics> analyticsProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ListeningExerciseService instance) {
    // The audio player is set before analytics. If a provider throws, the fields after it stay
    // unset.
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<ListeningExerciseService> create(
      Provider<AudioPlayer> audioPlayerProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new ListeningExerciseService_MembersInjector(audioPlayerProvider, analyticsProvider);
  }

  // The annotation records the fully qualified field name this helper writes. The helper can also
  // be called on its own with an already resolved value.
  @InjectedFieldSignature("com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService.audioPlayer")
  public static void injectAudioPlayer(ListeningExerciseService instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService.analytics")
  public static void injectAnalytics(ListeningExerciseService instance,
      SpeaklyAnalytics analytics) {
    instance.analytics = analytics;
  }
}
