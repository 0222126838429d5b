/*
 * Supplies the KeyModule marker as a Factory of Boolean. create returns one shared instance held
 * by InstanceHolder, which the JVM initializes on first access to the holder, so no locking is
 * written here; get and the static provide both end in KeyModule.provide, returning true.
 */
package com.dalrivan.speakly.feature.todaydiscovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TodayDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TodayDiscoveryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TodayDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodayDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
