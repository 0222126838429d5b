/*
 * Registers ExploreViewModel with Hilt in two places. BindsModule puts its assisted factory into
 * the view-model component's map, and KeyModule adds its class key to the activity-retained key
 * set.
 */
package com.dalrivan.speakly.feature.explore;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ExploreViewModel.class
)
public final class ExploreViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The assisted-map qualifier marks this entry as a factory that still needs caller arguments,
     * not a ready instance.
     */
    @LazyClassKey(ExploreViewModel.class)
    @IntoMap
    @HiltViewModelAssistedMap
    @Binds
    public abstract Object bind(ExploreViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's key names ExploreViewModel. provide always returns true, so the value itself
     * carries no choice.
     */
    @HiltViewModelMap.KeySet
    @LazyClassKey(ExploreViewModel.class)
    @Provides
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
