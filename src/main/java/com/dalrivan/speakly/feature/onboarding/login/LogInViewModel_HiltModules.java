/*
 * Registers the log-in view model with Hilt through two nested modules keyed by the same class.
 * BindsModule, installed in the view model component, binds the assisted Factory into the assisted
 * view-model map, so lookups for this class get the factory. KeyModule, installed in the
 * activity-retained component, adds true to the key set that marks the class as a Hilt view model.
 */
package com.dalrivan.speakly.feature.onboarding.login;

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
    topLevelClass = LogInViewModel.class
)
public final class LogInViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LogInViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(LogInViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
