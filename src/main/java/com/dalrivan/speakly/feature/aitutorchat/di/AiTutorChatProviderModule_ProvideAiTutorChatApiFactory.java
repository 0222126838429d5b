package com.dalrivan.speakly.feature.aitutorchat.di;

import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the AiTutorChatApi binding from AiTutorChatProviderModule to
 * whatever injects it.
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
public final class AiTutorChatProviderModule_ProvideAiTutorChatApiFactory implements Factory<AiTutorChatApi> {
  @Override
  public AiTutorChatApi get() {
    throw null;
  }
}
