/*
 * Registers CommunityEditProfileViewModel with Hilt through two modules that use the same lazy
 * class key. KeyModule is installed in the activity-retained component and adds a true entry to
 * the HiltViewModelMap key set. BindsModule is installed in the view-model component and binds the
 * view model into the ViewModel map. Both keys must name the same class for the view model to be
 * found.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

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
    topLevelClass = CommunityEditProfileViewModel.class
)
public final class CommunityEditProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityEditProfileViewModel.class)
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
    @LazyClassKey(CommunityEditProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityEditProfileViewModel vm);
  }
}
