/*
 * Builds GlobalRepositoryCacheImpl through its no-argument constructor, so it needs no providers,
 * and every get() call returns a new cache object.
 */
package com.dalrivan.speakly.core.speaklyrepository.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalRepositoryCacheImpl_Factory implements Factory<GlobalRepositoryCacheImpl> {
  @Override
  public final GlobalRepositoryCacheImpl get() {
    return new GlobalRepositoryCacheImpl();
  }

  private static final class InstanceHolder {
  }
}
