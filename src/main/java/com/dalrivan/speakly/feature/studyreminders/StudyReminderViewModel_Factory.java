package com.dalrivan.speakly.feature.studyreminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No Factory interface is implemented here; instances come from
 * StudyReminderViewModel_Factory_Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyReminderViewModel_Factory {
}
