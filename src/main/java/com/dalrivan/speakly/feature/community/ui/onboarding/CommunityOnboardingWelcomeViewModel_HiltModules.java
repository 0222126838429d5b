/*
 * Registers CommunityOnboardingWelcomeViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, maps the view model class to the instance. KeyModule, in the
 * ActivityRetainedComponent, adds the same class key with the value true to the key set.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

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
    topLevelClass = CommunityOnboardingWelcomeViewModel.class
)
public final class CommunityOnboardingWelcomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommunityOnboardingWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityOnboardingWelcomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityOnboardingWelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks presence; the class key is what the key set records.
      return true;
    }
  }
}
