/*
 * Assisted factory for GrammarPracticeViewModel. Four services come from Dagger providers held in
 * fields, while the navigator, title, description and resume flag arrive with each call. get
 * resolves every provider at call time and forwards all eight values to newInstance, which calls
 * the constructor. The constructor is private, so create is the only way to build the factory.
 */
package com.dalrivan.speakly.feature.grammarpractice;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner;
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository;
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
public final class GrammarPracticeViewModel_Factory {
  // Each field is a provider, not an instance, so a lookup happens on every get call.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GrammarPracticeRepository> grammarPracticeRepositoryProvider;

  private final Provider<PracticeSessionAbandoner> practiceSessionAbandonerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private GrammarPracticeViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<GrammarPracticeRepository> grammarPracticeRepositoryProvider, Provider<PracticeSessionAbandoner> practiceSessionAbandonerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.grammarPracticeRepositoryProvider = grammarPracticeRepositoryProvider;
    this.practiceSessionAbandonerProvider = practiceSessionAbandonerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Caller values come first and resolved services after, in the order newInstance expects; every
  // call builds a new view model.
  public GrammarPracticeViewModel get(GrammarPracticeNavigator navigator, String title, String description, boolean resumeSavedChat) {
    return newInstance(navigator, title, description, resumeSavedChat, userRepositoryProvider.get(), grammarPracticeRepositoryProvider.get(), practiceSessionAbandonerProvider.get(), dispatcherProviderProvider.get());
  }

  public static GrammarPracticeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<GrammarPracticeRepository> grammarPracticeRepositoryProvider, Provider<PracticeSessionAbandoner> practiceSessionAbandonerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new GrammarPracticeViewModel_Factory(userRepositoryProvider, grammarPracticeRepositoryProvider, practiceSessionAbandonerProvider, dispatcherProviderProvider);
  }

  // Parameter order mirrors the view model constructor. Title and description are both String, so
  // swapping them would still compile and silently mix them up.
  public static GrammarPracticeViewModel newInstance(GrammarPracticeNavigator navigator, String title, String description, boolean resumeSavedChat, UserRepository userRepository, GrammarPracticeRepository grammarPracticeRepository, PracticeSessionAbandoner practiceSessionAbandoner, DispatcherProvider dispatcherProvider) {
    return new GrammarPracticeViewModel(navigator, title, description, resumeSavedChat, userRepository, grammarPracticeRepository, practiceSessionAbandoner, dispatcherProvider);
  }
}
