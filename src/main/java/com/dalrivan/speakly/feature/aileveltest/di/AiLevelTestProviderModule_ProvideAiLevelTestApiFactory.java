package com.dalrivan.speakly.feature.aileveltest.di;

import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiLevelTestProviderModule_ProvideAiLevelTestApiFactory implements Factory<AiLevelTestApi> {
  /**
   * Every call throws a NullPointerException, so nothing that needs this API can be resolved.
   */
  @Override
  public final AiLevelTestApi get() {
    throw null;
  }
}
