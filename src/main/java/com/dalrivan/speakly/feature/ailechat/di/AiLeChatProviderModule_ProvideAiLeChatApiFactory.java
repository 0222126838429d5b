package com.dalrivan.speakly.feature.ailechat.di;

import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AiLeChatProviderModule_ProvideAiLeChatApiFactory implements Factory<AiLeChatApi> {
  // Always throws instead of supplying the chat API.
  @Override
  public AiLeChatApi get() {
    throw null;
  }
}
