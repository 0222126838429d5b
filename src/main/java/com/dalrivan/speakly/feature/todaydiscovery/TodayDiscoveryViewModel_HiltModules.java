/*
 * Registers TodayDiscoveryViewModel with Hilt as an assisted view model, with both modules in
 * ActivityRetainedComponent and keyed by the class. BindsModule puts the view model's Factory,
 * typed as Object, into the assisted map so the navigator can be passed at creation; KeyModule
 * adds the class key to the key set, its true value serving only as a marker.
 */
package com.dalrivan.speakly.feature.todaydiscovery;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TodayDiscoveryViewModel.class
)
public final class TodayDiscoveryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TodayDiscoveryViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TodayDiscoveryViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TodayDiscoveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
