package com.dalrivan.speakly.feature.listeningexercise;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement
public final class ListeningExerciseViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @LazyClassKey
        @IntoMap
        @HiltViewModelAssistedMap
        public abstract Object bind(ListeningExerciseViewModel.Factory factory);
    }
}
