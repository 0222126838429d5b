package com.dalrivan.speakly.feature.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Placeholder factory for the assisted-injected StudySettingsViewModel; the instances come from
 * the Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudySettingsViewModel_Factory {
}
