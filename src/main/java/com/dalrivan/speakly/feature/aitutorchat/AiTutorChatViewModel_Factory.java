/*
 * Builds AiTutorChatViewModel instances from two per-call arguments, a navigator and a resume
 * flag, plus four dependencies taken from providers. create makes the factory once. Each get call
 * then reads every provider and passes all six values to newInstance, which runs the view model
 * constructor.
 */
package com.dalrivan.speakly.feature.aitutorchat;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepository;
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
public final class AiTutorChatViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AiTutorChatRepository> aiTutorChatRepositoryProvider;

  private final Provider<PracticeSessionAbandoner> practiceSessionAbandonerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private AiTutorChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<AiTutorChatRepository> aiTutorChatRepositoryProvider, Provider<PracticeSessionAbandoner> practiceSessionAbandonerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.aiTutorChatRepositoryProvider = aiTutorChatRepositoryProvider;
    this.practiceSessionAbandonerProvider = practiceSessionAbandonerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Reads the four providers in field order on every call, so each view model gets whatever the
  // providers yield at that moment. Navigator and resume pass through unchanged as the first two
  // constructor arguments.
  public AiTutorChatViewModel get(AiTutorChatNavigator navigator, boolean resume) {
    return newInstance(navigator, resume, userRepositoryProvider.get(), aiTutorChatRepositoryProvider.get(), practiceSessionAbandonerProvider.get(), dispatcherProviderProvider.get());
  }

  // This is the only way to obtain the factory, since the constructor is private. It stores the
  // providers without calling them, so no dependency is resolved until get runs.
  public static AiTutorChatViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<AiTutorChatRepository> aiTutorChatRepositoryProvider, Provider<PracticeSessionAbandoner> practiceSessionAbandonerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AiTutorChatViewModel_Factory(userRepositoryProvider, aiTutorChatRepositoryProvider, practiceSessionAbandonerProvider, dispatcherProviderProvider);
  }

  // Argument order must match the view model constructor exactly: navigator, resume, user
  // repository, chat repository, session abandoner, then dispatcher provider.
  public static AiTutorChatViewModel newInstance(AiTutorChatNavigator navigator, boolean resume, UserRepository userRepository, AiTutorChatRepository aiTutorChatRepository, PracticeSessionAbandoner practiceSessionAbandoner, DispatcherProvider dispatcherProvider) {
    return new AiTutorChatViewModel(navigator, resume, userRepository, aiTutorChatRepository, practiceSessionAbandoner, dispatcherProvider);
  }
}
