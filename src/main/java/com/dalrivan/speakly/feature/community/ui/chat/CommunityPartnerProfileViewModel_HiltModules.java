/*
 * Registers CommunityPartnerProfileViewModel with Hilt through two modules. KeyModule adds its
 * class key to Hilt's key set of injectable ViewModels in the activity-retained component.
 * BindsModule maps the same key to the ViewModel instance in the ViewModel component.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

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
    topLevelClass = CommunityPartnerProfileViewModel.class
)
public final class CommunityPartnerProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityPartnerProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no meaning; the key set relies only on the key being present.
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
    @LazyClassKey(CommunityPartnerProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityPartnerProfileViewModel vm);
  }
}
