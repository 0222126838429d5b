package com.dalrivan.speakly.feature.studyreminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy class key for the assisted BindsModule entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class StudyReminderViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int mapKeyId = 0;
}
