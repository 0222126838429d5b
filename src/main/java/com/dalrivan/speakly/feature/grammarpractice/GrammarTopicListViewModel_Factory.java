/*
 * Assisted factory for GrammarTopicListViewModel. Three repositories come from Dagger providers
 * held in fields, and the navigator arrives with each call. get resolves each provider at call
 * time and passes the navigator first to newInstance, which calls the constructor. The private
 * constructor leaves create as the only way to build the factory.
 */
package com.dalrivan.speakly.feature.grammarpractice;

import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository;
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepository;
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
public final class GrammarTopicListViewModel_Factory {
  // These fields hold providers rather than instances, so every get call asks each one anew.
  private final Provider<GrammarRepository> grammarRepositoryProvider;

  private final Provider<GrammarPracticeRepository> practiceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private GrammarTopicListViewModel_Factory(Provider<GrammarRepository> grammarRepositoryProvider, Provider<GrammarPracticeRepository> practiceRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.grammarRepositoryProvider = grammarRepositoryProvider;
    this.practiceRepositoryProvider = practiceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Each call resolves the three providers again and builds a new view model.
  public GrammarTopicListViewModel get(GrammarPracticeNavigator navigator) {
    return newInstance(navigator, grammarRepositoryProvider.get(), practiceRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GrammarTopicListViewModel_Factory create(Provider<GrammarRepository> grammarRepositoryProvider, Provider<GrammarPracticeRepository> practiceRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GrammarTopicListViewModel_Factory(grammarRepositoryProvider, practiceRepositoryProvider, userRepositoryProvider);
  }

  // Order must match the GrammarTopicListViewModel constructor: navigator, grammar repository,
  // practice repository, user repository.
  public static GrammarTopicListViewModel newInstance(GrammarPracticeNavigator navigator, GrammarRepository grammarRepository, GrammarPracticeRepository practiceRepository, UserRepository userRepository) {
    return new GrammarTopicListViewModel(navigator, grammarRepository, practiceRepository, userRepository);
  }
}
