package com.dalrivan.speakly.core.androidutils.di;

import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to NetworkConnectivity, declared by AndroidUtilsProviderModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidUtilsProviderModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  @Override
  public NetworkConnectivity get() {
    throw null;
  }
}
