/*
 * Creates LevelTestEndViewModel objects by combining four caller values (navigator, level count,
 * test result and course id) with dependencies pulled from four providers. get takes those caller
 * values, so the class implements no no-argument Factory interface;
 * LevelTestEndViewModel_Factory_Impl forwards its create call here. Each get queries every
 * provider at that moment and passes everything to newInstance, which calls the constructor.
 */
package com.dalrivan.speakly.feature.leveltest;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelTestEndViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private LevelTestEndViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // The caller values come first, followed by the user repository, study repository, sound player
  // and analytics. No range checks are made on levelCount, testResult or courseId here.
  public LevelTestEndViewModel get(LevelTestNavigator navigator, int levelCount, int testResult, long courseId) {
    return newInstance(navigator, levelCount, testResult, courseId, userRepositoryProvider.get(), studyRepositoryProvider.get(), soundPlayerProvider.get(), analyticsProvider.get());
  }

  public static LevelTestEndViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new LevelTestEndViewModel_Factory(userRepositoryProvider, studyRepositoryProvider, soundPlayerProvider, analyticsProvider);
  }

  // Parameters are positional, so swapping the two ints levelCount and testResult still compiles;
  // the order must match the constructor.
  public static LevelTestEndViewModel newInstance(LevelTestNavigator navigator, int levelCount, int testResult, long courseId, UserRepository userRepository, StudyRepository studyRepository, SoundPlayer soundPlayer, SpeaklyAnalytics analytics) {
    return new LevelTestEndViewModel(navigator, levelCount, testResult, courseId, userRepository, studyRepository, soundPlayer, analytics);
  }
}
