/*
 * Adapts TopicListViewModel_Factory to the TopicListViewModel.Factory interface. create forwards
 * navigator and isReplacement to the delegate's get. The static methods wrap one adapter in an
 * InstanceFactory, so the graph shares that single instance.
 */
package com.dalrivan.speakly.feature.aitutorchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicListViewModel_Factory_Impl implements TopicListViewModel.Factory {
  private final TopicListViewModel_Factory delegateFactory;

  TopicListViewModel_Factory_Impl(TopicListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopicListViewModel create(AiTutorChatNavigator navigator, boolean isReplacement) {
    return delegateFactory.get(navigator, isReplacement);
  }

  public static javax.inject.Provider<TopicListViewModel.Factory> create(TopicListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TopicListViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as create above, but typed as Dagger's internal Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<TopicListViewModel.Factory> createFactoryProvider(
      TopicListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TopicListViewModel_Factory_Impl(delegateFactory));
  }
}
