/*
 * Builds LiveSituationViewModel instances that need two values known only at the call site, a
 * LiveSituationNavigator and a live situation id, together with five injected dependencies. create
 * stores the five providers. get pulls one value from each provider and passes everything to
 * newInstance, which calls the view model constructor.
 */
package com.dalrivan.speakly.feature.livesituation;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the static create can build an instance, since the constructor is private.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveSituationViewModel_Factory {
  // The fields hold providers rather than values, so every call to get asks each provider again.
  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VoiceRecognitionEngine> voiceRecognitionEngineProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private LiveSituationViewModel_Factory(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<VoiceRecognitionEngine> voiceRecognitionEngineProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SoundPlayer> soundPlayerProvider) {
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.voiceRecognitionEngineProvider = voiceRecognitionEngineProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  // Arguments reach the constructor in the order navigator, id, study repository, user repository,
  // voice recognition engine, dispatcher provider, sound player.
  public LiveSituationViewModel get(LiveSituationNavigator navigator, long liveSituationId) {
    return newInstance(navigator, liveSituationId, studyRepositoryProvider.get(), userRepositoryProvider.get(), voiceRecognitionEngineProvider.get(), dispatcherProviderProvider.get(), soundPlayerProvider.get());
  }

  public static LiveSituationViewModel_Factory create(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<VoiceRecognitionEngine> voiceRecognitionEngineProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SoundPlayer> soundPlayerProvider) {
    return new LiveSituationViewModel_Factory(studyRepositoryProvider, userRepositoryProvider, voiceRecognitionEngineProvider, dispatcherProviderProvider, soundPlayerProvider);
  }

  // Skips the providers entirely; the caller supplies every dependency, so a view model can be
  // built with hand-picked instances.
  public static LiveSituationViewModel newInstance(LiveSituationNavigator navigator, long liveSituationId, StudyRepository studyRepository, UserRepository userRepository, VoiceRecognitionEngine voiceRecognitionEngine, DispatcherProvider dispatcherProvider, SoundPlayer soundPlayer) {
    return new LiveSituationViewModel(navigator, liveSituationId, studyRepository, userRepository, voiceRecognitionEngine, dispatcherProvider, soundPlayer);
  }
}
