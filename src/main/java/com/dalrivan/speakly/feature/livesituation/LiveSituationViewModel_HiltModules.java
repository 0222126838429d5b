/*
 * Declares two Dagger modules that register LiveSituationViewModel with Hilt under the same lazy
 * class key. KeyModule, installed in ActivityRetainedComponent, adds an entry to the key set map.
 * BindsModule, installed in ViewModelComponent, puts the assisted LiveSituationViewModel.Factory
 * into the assisted map.
 */
package com.dalrivan.speakly.feature.livesituation;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = LiveSituationViewModel.class)
public final class LiveSituationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * With a private constructor, Dagger can only call the static provide method, without an
     * instance.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveSituationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is the constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory is bound as Object, so the map value type does not name the factory interface.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LiveSituationViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(LiveSituationViewModel.Factory factory);
  }
}
