/*
 * Carries empty scope and qualifier metadata for the worker and declares no members.
 */
package com.dalrivan.speakly.feature.studyreminders.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyReminderWorker_Factory {
}
