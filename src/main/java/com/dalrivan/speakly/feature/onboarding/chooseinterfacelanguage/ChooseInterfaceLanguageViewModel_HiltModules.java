/*
 * Hilt modules that register ChooseInterfaceLanguageViewModel. BindsModule, installed in the
 * ViewModelComponent, binds the assisted ChooseInterfaceLanguageViewModel.Factory into the
 * assisted view-model map keyed by the class. KeyModule, installed in the SingletonComponent,
 * contributes true under the same class key to the view-model key set. Both keys name one class,
 * so the factory and its key-set entry line up.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage;

import dagger.Binds;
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
    topLevelClass = ChooseInterfaceLanguageViewModel.class
)
public final class ChooseInterfaceLanguageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A private constructor keeps this module holder from being instantiated.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseInterfaceLanguageViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChooseInterfaceLanguageViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
