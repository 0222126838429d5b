/*
 * Registers GrammarPracticeViewModel with Hilt under a lazy class key through two modules.
 * BindsModule, installed in ViewModelComponent, binds the assisted Factory into the map marked
 * HiltViewModelAssistedMap. KeyModule, installed in ActivityRetainedComponent, adds an entry for
 * the same class to the map marked HiltViewModelMap.KeySet.
 */
package com.dalrivan.speakly.feature.grammarpractice;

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

@OriginatingElement(topLevelClass = GrammarPracticeViewModel.class)
public final class GrammarPracticeViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Private constructor, so the module is never instantiated from outside.
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(GrammarPracticeViewModel.class)
        @HiltViewModelAssistedMap
        @IntoMap
        public abstract Object bind(GrammarPracticeViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The returned value is the constant true for this class key.
        @Provides
        @HiltViewModelMap.KeySet
        @LazyClassKey(GrammarPracticeViewModel.class)
        @IntoMap
        public static boolean provide() {
            return true;
        }
    }
}
