/*
 * Registers LeaguesViewModel with Hilt. BindsModule, in ViewModelComponent, binds the assisted
 * Factory into the assisted map under the lazy class key. KeyModule, in ActivityRetainedComponent,
 * puts the same key into the key set with true as a placeholder value.
 */
package com.dalrivan.speakly.feature.leagues;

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

@OriginatingElement(
    topLevelClass = LeaguesViewModel.class
)
public final class LeaguesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The value is typed Object; readers cast it back to LeaguesViewModel.Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeaguesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(LeaguesViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaguesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
