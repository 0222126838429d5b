/*
 * Registers GrammarViewModel with Hilt's view model lookup through two nested modules installed in
 * different components. BindsModule, installed in ViewModelComponent, puts the assisted
 * GrammarViewModel.Factory into the assisted map. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class to the key set. Both entries use LazyClassKey on
 * GrammarViewModel, so the two keys must stay in step.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar;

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
    topLevelClass = GrammarViewModel.class
)
public final class GrammarViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
        @LazyClassKey(GrammarViewModel.class)
        @HiltViewModelAssistedMap
        @Binds
        @IntoMap
        public abstract Object bind(GrammarViewModel.Factory factory);

        private BindsModule() {
        }
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
        @LazyClassKey(GrammarViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        public static boolean provide() {
            // The value is a constant true, because this entry records the key in the key set
            // rather than carrying data.
            return true;
        }

        private KeyModule() {
        }
    }
}
