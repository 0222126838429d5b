/*
 * Registers CommunityProfileSetupViewModel with Hilt's view-model support through two nested
 * Dagger modules, both keyed by the view model class through LazyClassKey.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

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

@OriginatingElement(topLevelClass = CommunityProfileSetupViewModel.class)
public final class CommunityProfileSetupViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, this module puts the constructed view model into the
     * HiltViewModelMap under its class key.
     */
    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
        /**
         * The private constructor means the module is used only through its annotations.
         */
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CommunityProfileSetupViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CommunityProfileSetupViewModel communityProfileSetupViewModel);
    }

    /**
     * Installed in ActivityRetainedComponent, this module adds the class to the key set. The
     * boolean value only marks that the key is present.
     */
    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CommunityProfileSetupViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
