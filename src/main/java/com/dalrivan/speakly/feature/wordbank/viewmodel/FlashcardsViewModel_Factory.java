/*
 * Builds FlashcardsViewModel instances from five values chosen per call (tab, level, courseId,
 * navigator, whichWords) plus three dependencies read from providers. create wraps the providers
 * in a factory; get reads each provider on every call and forwards all eight values to
 * newInstance, which calls the constructor in a fixed order.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel;

import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository;
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FlashcardsViewModel: the injected dependencies come from providers, the assisted ones from
 * the caller of FlashcardsViewModel.Factory.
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
public final class FlashcardsViewModel_Factory {
  // Read with get() once for each view model built; this factory caches nothing, so whether
  // instances are shared depends on the provider's binding.
  private final Provider<WordBankRepository> wordBankRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  // Private, so instances come only from create.
  private FlashcardsViewModel_Factory(Provider<WordBankRepository> wordBankRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SoundPlayer> soundPlayerProvider) {
    this.wordBankRepositoryProvider = wordBankRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  // The argument order must match the FlashcardsViewModel constructor: the five per-call values
  // first, then word bank repository, user repository and sound player.
  public FlashcardsViewModel get(WordBankTab tab, int level, long courseId, WordBankNavigator navigator, WhichWordsOption whichWords) {
    return newInstance(tab, level, courseId, navigator, whichWords, wordBankRepositoryProvider.get(), userRepositoryProvider.get(), soundPlayerProvider.get());
  }

  public static FlashcardsViewModel_Factory create(Provider<WordBankRepository> wordBankRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SoundPlayer> soundPlayerProvider) {
    return new FlashcardsViewModel_Factory(wordBankRepositoryProvider, userRepositoryProvider, soundPlayerProvider);
  }

  // Static, so it needs no factory instance and takes all eight values directly, with no providers
  // involved.
  public static FlashcardsViewModel newInstance(WordBankTab tab, int level, long courseId, WordBankNavigator navigator, WhichWordsOption whichWords, WordBankRepository wordBankRepository, UserRepository userRepository, SoundPlayer soundPlayer) {
    return new FlashcardsViewModel(tab, level, courseId, navigator, whichWords, wordBankRepository, userRepository, soundPlayer);
  }
}
