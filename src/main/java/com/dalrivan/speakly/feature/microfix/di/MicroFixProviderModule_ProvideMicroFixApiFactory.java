package com.dalrivan.speakly.feature.microfix.di;

import com.dalrivan.speakly.feature.microfix.remote.MicroFixApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the MicroFixApi binding; get() throws on every call, so no instance is ever
 * produced here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MicroFixProviderModule_ProvideMicroFixApiFactory implements Factory<MicroFixApi> {
  @Override
  public MicroFixApi get() {
    throw null;
  }
}
