/*
 * Registers FlashcardsViewModel with Hilt through two map bindings keyed lazily by its class.
 * BindsModule, installed in ViewModelComponent, puts the assisted FlashcardsViewModel.Factory into
 * the assisted view-model map. KeyModule, installed in ActivityRetainedComponent, adds the class
 * to the view-model key set.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel;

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
        topLevelClass = FlashcardsViewModel.class
)
public final class FlashcardsViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(FlashcardsViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(FlashcardsViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(FlashcardsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The constant true is the only value this binding can supply.
            return true;
        }
    }
}
