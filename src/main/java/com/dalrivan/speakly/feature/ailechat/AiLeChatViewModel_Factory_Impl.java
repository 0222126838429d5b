package com.dalrivan.speakly.feature.ailechat;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AiLeChatViewModel_Factory_Impl implements AiLeChatViewModel.Factory {
  // Assisted creation takes the navigator and the chat id supplied at the call site rather than
  // from the graph.
  @Override
  public AiLeChatViewModel create(AiLeChatNavigator navigator, long chatId) {
    // Always throws, so no view model is ever returned from this path.
    throw null;
  }
}
