package com.dalrivan.speakly.feature.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Placeholder factory for the assisted-injected DeleteAccountViewModel; the instances come from
 * the Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_Factory {
}
