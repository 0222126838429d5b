package com.dalrivan.speakly.feature.aitutorchat;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopicListViewModel_Factory_Impl implements TopicListViewModel.Factory {
  // Builds the view model from the assisted navigator and the isReplacement flag that the caller
  // passes in.
  @Override
  public TopicListViewModel create(AiTutorChatNavigator navigator, boolean isReplacement) {
    throw null;
  }
}
