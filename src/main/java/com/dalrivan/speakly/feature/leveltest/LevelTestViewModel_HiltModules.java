/*
 * Registers LevelTestViewModel with Hilt in two modules. KeyModule, installed in the
 * activity-retained component, adds the class to the key set that marks Hilt view models.
 * BindsModule, installed in the view-model component, maps the same class key to the assisted
 * LevelTestViewModel.Factory, whose create takes the navigator.
 */
package com.dalrivan.speakly.feature.leveltest;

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

@OriginatingElement(topLevelClass = LevelTestViewModel.class)
public final class LevelTestViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(LevelTestViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean carries no meaning beyond marking the key as present.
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
        @LazyClassKey(LevelTestViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(LevelTestViewModel.Factory factory);
    }
}
