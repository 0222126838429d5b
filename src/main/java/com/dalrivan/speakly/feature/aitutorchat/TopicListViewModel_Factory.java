/*
 * Builds TopicListViewModel instances from two per-call arguments, a navigator and a replacement
 * flag, plus the chat and user repositories taken from providers. create stores the providers, get
 * reads both on each call, and newInstance runs the constructor.
 */
package com.dalrivan.speakly.feature.aitutorchat;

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
public final class TopicListViewModel_Factory {
  private final Provider<AiTutorChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private TopicListViewModel_Factory(Provider<AiTutorChatRepository> chatRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Reads the providers in chat-then-user order on every call. navigator and isReplacement pass
  // straight through as the first two arguments.
  public TopicListViewModel get(AiTutorChatNavigator navigator, boolean isReplacement) {
    return newInstance(navigator, isReplacement, chatRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static TopicListViewModel_Factory create(Provider<AiTutorChatRepository> chatRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new TopicListViewModel_Factory(chatRepositoryProvider, userRepositoryProvider);
  }

  // The constructor takes the chat repository before the user repository, which is the reverse of
  // AiTutorChatViewModel's order.
  public static TopicListViewModel newInstance(AiTutorChatNavigator navigator, boolean isReplacement, AiTutorChatRepository chatRepository, UserRepository userRepository) {
    return new TopicListViewModel(navigator, isReplacement, chatRepository, userRepository);
  }
}
