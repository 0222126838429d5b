/*
 * Registers CommunityOverviewViewModel with Hilt in two parts keyed by the same class. KeyModule
 * adds a flag to the key set in the activity-retained component, and BindsModule maps the class to
 * the concrete instance, typed as ViewModel, in the view-model component.
 */
package com.dalrivan.speakly.feature.community.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CommunityOverviewViewModel.class
)
public final class CommunityOverviewViewModel_HiltModules {
  /**
   * The provided value is always true; the information is carried by the class key.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommunityOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityOverviewViewModel vm);
  }
}
