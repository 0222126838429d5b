/*
 * Registers AiLevelTestResultsViewModel with Hilt through two Dagger modules keyed by the view
 * model class. KeyModule, installed in the activity-retained component, adds the class to the
 * view-model key set. BindsModule, installed in the view-model component, puts
 * AiLevelTestResultsViewModel.Factory into the assisted view-model map, so the view model is
 * obtained through that factory and its runtime arguments.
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
    topLevelClass = AiLevelTestResultsViewModel.class
)
public final class AiLevelTestResultsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters for the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AiLevelTestResultsViewModel.class)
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
    @LazyClassKey(AiLevelTestResultsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        AiLevelTestResultsViewModel.Factory factory);
  }
}
