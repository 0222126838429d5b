package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marker class carrying only scope and qualifier metadata; it has no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UncompletedExerciseListViewModel_Factory {
}
