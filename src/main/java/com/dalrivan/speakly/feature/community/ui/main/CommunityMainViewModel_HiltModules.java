/*
 * Registers CommunityMainViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, binds the view model into the map marked @HiltViewModelMap
 * under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key
 * with the value true to the map marked @HiltViewModelMap.KeySet. Both entries use the same
 * @LazyClassKey, so they refer to one view model class.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CommunityMainViewModel.class
)
public final class CommunityMainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommunityMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityMainViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
