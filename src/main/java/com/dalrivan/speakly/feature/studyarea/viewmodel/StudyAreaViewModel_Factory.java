package com.dalrivan.speakly.feature.studyarea.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marker class with no members; the annotations carry Dagger metadata for the StudyAreaViewModel
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyAreaViewModel_Factory {
}
