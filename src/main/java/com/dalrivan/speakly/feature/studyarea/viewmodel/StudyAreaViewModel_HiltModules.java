/*
 * Registers StudyAreaViewModel with Hilt's view model lookup through two nested modules installed
 * in different components. BindsModule, installed in ViewModelComponent, maps the class key to the
 * assisted StudyAreaViewModel.Factory. KeyModule, installed in ActivityRetainedComponent, enters
 * the same key into the key set. Both use LazyClassKey on StudyAreaViewModel, and the name strings
 * for those keys live in the matching LazyMapKey holders.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel;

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
    topLevelClass = StudyAreaViewModel.class
)
public final class StudyAreaViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
        @LazyClassKey(StudyAreaViewModel.class)
        @HiltViewModelAssistedMap
        @Binds
        @IntoMap
        public abstract Object bind(StudyAreaViewModel.Factory factory);

        private BindsModule() {
        }
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
        @LazyClassKey(StudyAreaViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        public static boolean provide() {
            // The value is a constant true, because this entry marks the key as present rather
            // than carrying data.
            return true;
        }

        private KeyModule() {
        }
    }
}
