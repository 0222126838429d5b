/*
 * Factory for the KeyModule map value: get delegates to KeyModule.provide and boxes its true into
 * a Boolean on each call.
 */
package com.dalrivan.speakly.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return HomeViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
    }
}
