/*
 * Builds WordBankViewModel from one caller-supplied WordBankNavigator plus six provided
 * dependencies. These are the word bank and user repositories, the audio player, feature flags,
 * the sentence-challenge eligibility repository and the screen view tracker. The class cannot
 * implement Dagger's Factory, whose get takes no arguments, so WordBankViewModel_Factory_Impl
 * holds an instance and forwards create(navigator) to get(navigator). create only captures the
 * providers, and each get resolves them again and produces a new view model.
 */
package com.dalrivan.speakly.feature.wordbank;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository;
import com.dalrivan.speakly.feature.wordbank.repository.SentenceChallengeEligibilityRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for WordBankViewModel: the injected dependencies come from providers, the assisted ones from
 * the caller of WordBankViewModel.Factory.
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
public final class WordBankViewModel_Factory {
  // None of these providers is read in the constructor, so building this factory creates no
  // dependency; each one is read exactly once per get(navigator) call.
  private final Provider<WordBankRepository> wordBankRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<SentenceChallengeEligibilityRepository> sentenceChallengeEligibilityRepositoryProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private WordBankViewModel_Factory(Provider<WordBankRepository> wordBankRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AudioPlayer> audioPlayerProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<SentenceChallengeEligibilityRepository> sentenceChallengeEligibilityRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.wordBankRepositoryProvider = wordBankRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.sentenceChallengeEligibilityRepositoryProvider = sentenceChallengeEligibilityRepositoryProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  // The navigator goes straight through as the first constructor argument. The six providers are
  // resolved left to right, in the order the constructor expects them.
  public WordBankViewModel get(WordBankNavigator navigator) {
    return newInstance(navigator, wordBankRepositoryProvider.get(), userRepositoryProvider.get(), audioPlayerProvider.get(), featureFlagsProvider.get(), sentenceChallengeEligibilityRepositoryProvider.get(), screenViewTrackerProvider.get());
  }

  public static WordBankViewModel_Factory create(Provider<WordBankRepository> wordBankRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AudioPlayer> audioPlayerProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<SentenceChallengeEligibilityRepository> sentenceChallengeEligibilityRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new WordBankViewModel_Factory(wordBankRepositoryProvider, userRepositoryProvider, audioPlayerProvider, featureFlagsProvider, sentenceChallengeEligibilityRepositoryProvider, screenViewTrackerProvider);
  }

  // Performs no checks of its own and passes every argument to the WordBankViewModel constructor
  // in the same positional order.
  public static WordBankViewModel newInstance(WordBankNavigator navigator, WordBankRepository wordBankRepository, UserRepository userRepository, AudioPlayer audioPlayer, FeatureFlags featureFlags, SentenceChallengeEligibilityRepository sentenceChallengeEligibilityRepository, ScreenViewTracker screenViewTracker) {
    return new WordBankViewModel(navigator, wordBankRepository, userRepository, audioPlayer, featureFlags, sentenceChallengeEligibilityRepository, screenViewTracker);
  }
}
