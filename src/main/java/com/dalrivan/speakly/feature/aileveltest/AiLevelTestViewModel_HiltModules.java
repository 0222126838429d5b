/*
 * Registers AiLevelTestViewModel with Hilt through two Dagger modules keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the class to the view-model key
 * set. BindsModule, installed in the view-model component, places AiLevelTestViewModel.Factory in
 * the assisted view-model map, so the view model is built through that factory with navigator,
 * levelId and unitId.
 */
package com.dalrivan.speakly.feature.aileveltest;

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
    topLevelClass = AiLevelTestViewModel.class
)
public final class AiLevelTestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is always true; the key set uses only the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AiLevelTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AiLevelTestViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        AiLevelTestViewModel.Factory factory);
  }
}
