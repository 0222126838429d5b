package com.dalrivan.speakly.feature.explore;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Groups the Hilt modules that register UncompletedExerciseListViewModel under its class key;
 * mirrors the explore modules.
 */
@OriginatingElement(
    topLevelClass = UncompletedExerciseListViewModel.class
)
public final class UncompletedExerciseListViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so the factory binding is resolved per view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model's class key to its assisted factory; a duplicate key in this map would
     * clash at graph build time.
     */
    @LazyClassKey(UncompletedExerciseListViewModel.class)
    @IntoMap
    @HiltViewModelAssistedMap
    @Binds
    public abstract Object bind(UncompletedExerciseListViewModel.Factory factory);
  }

  /**
   * Installed in SingletonComponent so the key set is visible app-wide.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the class key in the view-model key set; the boolean carries no meaning.
     */
    @HiltViewModelMap.KeySet
    @LazyClassKey(UncompletedExerciseListViewModel.class)
    @Provides
    @IntoMap
    public static boolean provide() {
      // Always true; only the presence of the key matters.
      return true;
    }
  }
}
