/*
 * Registers LearningJourneyViewModel with Hilt's view-model machinery in two halves. KeyModule,
 * installed in the activity-retained component, puts the class into the key set that marks Hilt
 * view models. BindsModule, installed in the view-model component, maps the same class key to the
 * assisted LearningJourneyViewModel.Factory.
 */
package com.dalrivan.speakly.feature.learningjourney;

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

@OriginatingElement(topLevelClass = LearningJourneyViewModel.class)
public final class LearningJourneyViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(LearningJourneyViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value is always true.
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
        @LazyClassKey(LearningJourneyViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(LearningJourneyViewModel.Factory factory);
    }
}
