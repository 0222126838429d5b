package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No members; the assisted Factory_Impl is used in its place.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiLevelTestViewModel_Factory {
}
