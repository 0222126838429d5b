package com.dalrivan.speakly.core.androidutils.di;

import com.dalrivan.speakly.core.androidutils.network.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to NetworkUtils, declared by AndroidUtilsProviderModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidUtilsProviderModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  @Override
  public NetworkUtils get() {
    throw null;
  }
}
