package com.dalrivan.speakly.core.androidutils.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to NetworkUtils through its own constructor rather than a module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  @Override
  public NetworkUtils get() {
    throw null;
  }
}
