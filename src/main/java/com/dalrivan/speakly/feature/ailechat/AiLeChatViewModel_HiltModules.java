/*
 * Registers AiLeChatViewModel with Hilt's view-model lookup through two modules keyed by the same
 * LazyClassKey. BindsModule, installed in ViewModelComponent, maps that key to the view model's
 * assisted Factory. KeyModule, installed in ActivityRetainedComponent, adds an entry under the
 * same key to the HiltViewModelMap key set. Both entries must share the key for the view model to
 * be found.
 */
package com.dalrivan.speakly.feature.ailechat;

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

@OriginatingElement(
    topLevelClass = AiLeChatViewModel.class
)
public final class AiLeChatViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AiLeChatViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AiLeChatViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AiLeChatViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant; the entry's map key carries the information, not the boolean.
      return true;
    }
  }
}
