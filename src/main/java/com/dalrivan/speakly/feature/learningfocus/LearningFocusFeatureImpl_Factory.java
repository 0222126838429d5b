package com.dalrivan.speakly.feature.learningfocus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LearningFocusFeatureImpl_Factory implements Factory<LearningFocusFeatureImpl> {
    /**
     * Provider for LearningFocusFeatureImpl; get() throws a NullPointerException and never returns
     * an instance.
     */
    @Override
    public LearningFocusFeatureImpl get() {
        throw null;
    }
}
