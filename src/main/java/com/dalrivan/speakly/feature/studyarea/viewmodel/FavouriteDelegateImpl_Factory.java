package com.dalrivan.speakly.feature.studyarea.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider class for FavouriteDelegateImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteDelegateImpl_Factory implements Factory<FavouriteDelegateImpl> {
    @Override // javax.inject.Provider
    public FavouriteDelegateImpl get() {
        throw null;
    }
}
