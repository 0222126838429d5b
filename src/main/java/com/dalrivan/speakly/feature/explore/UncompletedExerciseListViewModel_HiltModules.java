/*
 * Supplies two Hilt bindings for UncompletedExerciseListViewModel, one installed in
 * ViewModelComponent and one in ActivityRetainedComponent. BindsModule is abstract with a private
 * constructor and KeyModule's method is static, so neither module needs an instance.
 */
package com.dalrivan.speakly.feature.explore;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register UncompletedExerciseListViewModel in the ViewModelComponent under its class key.
 */
@OriginatingElement(
    topLevelClass = UncompletedExerciseListViewModel.class
)
public final class UncompletedExerciseListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The assisted-map qualifier marks this map entry as a factory that still needs the navigator
     * and flag from the caller.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UncompletedExerciseListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(UncompletedExerciseListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key names UncompletedExerciseListViewModel in the key set. provide always returns true,
     * so the value itself carries no information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UncompletedExerciseListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
