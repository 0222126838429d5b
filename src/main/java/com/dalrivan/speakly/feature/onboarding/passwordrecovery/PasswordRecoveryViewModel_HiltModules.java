/*
 * Registers the password recovery view model with Hilt through two modules. KeyModule, installed
 * in the singleton component, adds the class to the key set that marks it as a Hilt view model.
 * BindsModule, installed in the view model component, maps the same class key to the view model's
 * assisted Factory, so instances are obtained through that factory.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery;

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

@OriginatingElement(
    topLevelClass = PasswordRecoveryViewModel.class
)
public final class PasswordRecoveryViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordRecoveryViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PasswordRecoveryViewModel.Factory factory);
  }

  @InstallIn(SingletonComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry is keyed by the view model class; provide always returns true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PasswordRecoveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
